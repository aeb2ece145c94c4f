package ua.calralia.book_story.ui.reader

import androidx.compose.runtime.Composable
import ua.calralia.book_story.domain.navigator.Screen

/**
 * The reader. A placeholder until the Reader issue; the Library's LibraryStateAction names it.
 */
object ReaderScreen : Screen {

    @JvmField
    val CREATOR = Screen.Creator(this)

    @Composable
    override fun Content() {
    }
}
