/*
 * A parcelable screen that shows HelpContent, with fromStart as its only saved field, so
 * writeToParcel and CREATOR must agree on that one int. Its callbacks go to the navigator, to
 * MainModel's onEvent, or through StartupNavigationAction, which is built anew on each call.
 */
package ua.calralia.book_story.ui.help

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.navigation.actions.StartupNavigationAction
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.presentation.help.HelpContent
import ua.calralia.book_story.presentation.navigator.LocalNavigator
import ua.calralia.book_story.ui.main.MainModel

/**
 * Tips on using the app; [fromStart]: opened by the Start screen's last page, in its place.
 */
data class HelpScreen(val fromStart: Boolean) : Screen {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag travels as an int, 1 for true and 0 for false, and CREATOR reads it back.
        dest.writeInt(if (fromStart) 1 else 0)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.current
        val mainModel = viewModel<MainModel>()

        HelpContent(
            fromStart = fromStart,
            scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(),
            listState = rememberLazyListState(),
            changeShowStartScreen = mainModel::onEvent,
            navigateToBrowse = { StartupNavigationAction(navigator, mainModel).invoke() },
            navigateToStart = { StartupNavigationAction(mainModel, navigator).invoke() },
            navigateBack = { navigator.navigateBack() }
        )
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HelpScreen> {
            // Any value other than 1 is read as false.
            override fun createFromParcel(source: Parcel) = HelpScreen(source.readInt() == 1)
            override fun newArray(size: Int) = arrayOfNulls<HelpScreen>(size)
        }
    }
}
