package ua.calralia.book_story.domain.reader

import android.content.pm.ActivityInfo

/** The orientation the reader holds the screen in; DEFAULT leaves it to the device. */
enum class ReaderScreenOrientation(val orientation: Int) {
    DEFAULT(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED),
    PORTRAIT(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT),
    LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
}
