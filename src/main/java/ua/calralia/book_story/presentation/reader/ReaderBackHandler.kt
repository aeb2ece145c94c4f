package ua.calralia.book_story.presentation.reader

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.reader.LeaveReaderAction
import ua.calralia.book_story.ui.reader.ReaderEvent

/**
 * Back leaves the reader as its back button does: the place is saved before [navigateBack].
 */
@Composable
fun ReaderBackHandler(leave: (ReaderEvent.OnLeave) -> Unit, navigateBack: () -> Unit) {
    val activity = LocalContext.current as ComponentActivity
    BackHandler {
        LeaveReaderAction(leave, activity, navigateBack, 1).invoke()
    }
}
