package ua.calralia.book_story.presentation.core.util

import android.content.Context
import android.widget.Toast

/**
 * Shows [message] in a toast, for long if [longToast].
 */
fun showToast(message: String, context: Context, longToast: Boolean) {
    Toast.makeText(context, message, if (longToast) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}
