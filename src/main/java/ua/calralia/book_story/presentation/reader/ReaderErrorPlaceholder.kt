/*
 * Replaces the reader with a full-screen error view: a top bar whose back arrow leaves the reader,
 * and a centered column with an error icon, the message and a button that leaves toward the book's
 * info. Both exits are objects built from the leave callback, the activity and a navigation
 * callback, and are invoked on click; the view keeps no state of its own.
 */
package ua.calralia.book_story.presentation.reader

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.reader.LeaveReaderAction
import app.reader.LeaveReaderCallback
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.ui.UIText
import ua.calralia.book_story.ui.reader.ReaderEvent

/**
 * Shown instead of the text when it cannot be read (the file is gone or unreadable), with a way back and a way to
 * the book's info with its file path to change ([navigateToBookInfo]).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReaderErrorPlaceholder(
    errorMessage: UIText,
    leave: (ReaderEvent.OnLeave) -> Unit,
    navigateToBookInfo: (changePath: Boolean) -> Unit,
    navigateBack: () -> Unit
) {
    // The composition must be hosted in a ComponentActivity, as the as cast throws
    // ClassCastException for any other context; the activity is handed to both exit objects.
    val activity = LocalContext.current as ComponentActivity
    // Lambdas that capture nothing would be compiled into ComposableSingletons.ReaderErrorPlaceholderKt, which
    // holds this file's other lambdas
    val back = stringResource(R.string.back)
    val changeFilePath = stringResource(R.string.change_file_path)
    // Scaffold supplies padding for its top bar, and the column applies it before its own 24dp, so
    // the content never sits under the bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = ComposableSingletons.ReaderErrorPlaceholderKt.errorPlaceholderLambda,
                navigationIcon = {
                    IconButton(onClick = { LeaveReaderAction(leave, activity, navigateBack, 0).invoke() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = back)
                    }
                },
                actions = ComposableSingletons.ReaderErrorPlaceholderKt.errorPlaceholderAppBarLambda
            )
        }
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon has no description because the message next to it carries the meaning; it
            // takes the theme's error color.
            Icon(Icons.Outlined.ErrorOutline, contentDescription = null, tint = MaterialTheme.colorScheme.error)
            // The message is resolved to a string during composition and centered, so long
            // messages wrap evenly.
            Text(errorMessage.asString(), Modifier.padding(top = 12.dp), textAlign = TextAlign.Center)
            // Unlike the back arrow, this button gives navigateToBookInfo, not navigateBack, to
            // its exit object, which makes it the route toward changing the file path.
            TextButton(
                onClick = { LeaveReaderCallback(leave, activity, navigateToBookInfo, 0).invoke() },
                modifier = Modifier.padding(top = 12.dp)
            ) {
                Text(changeFilePath)
            }
        }
    }
}
