package ua.calralia.book_story.ui.library

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.navigator.Screen

/**
 * The main screen after the first launch.
 */
object LibraryScreen : Screen {

    @JvmField
    val CREATOR = Screen.Creator(this)

    @Composable
    override fun Content() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(text = stringResource(id = R.string.library_screen), style = MaterialTheme.typography.titleLarge)
        }
    }
}
