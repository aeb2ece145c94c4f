package ui.clipboard

import android.os.Build
import androidx.activity.ComponentActivity
import ua.calralia.book_story.R
import ua.calralia.book_story.presentation.core.util.showToast

// kind 0 returns the activity; any other kind shows the "copied" toast
// on Android versions that do not show their own clipboard confirmation.
class CopyToastAction(
    val activity: ComponentActivity,
    val kind: Int,
) : () -> Any? {
    override fun invoke() = when (kind) {
        0 -> activity
        else -> {
            // Android 13 (API 33) and later show a system confirmation on copy, so the toast
            // appears only up to API 32.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                showToast(
                    activity.getString(R.string.copied),
                    activity,
                    false,
                )
            }
            Unit
        }
    }
}
