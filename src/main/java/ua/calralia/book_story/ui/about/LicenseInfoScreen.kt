/*
 * Shows one library's licences. It finds the library by libraryId among those AboutLibraries
 * builds for the app, then lays out a Scaffold with a collapsing top bar over the licence list.
 * Web links in the top bar go to AboutModel's onEvent. The screen is made Parcelable by hand:
 * writeToParcel stores only libraryId and CREATOR reads it back, so the two must stay in the same
 * order.
 */
package ua.calralia.book_story.ui.about

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.util.withContext
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.presentation.license_info.LicenseInfoLayout
import ua.calralia.book_story.presentation.license_info.LicenseInfoTopBar
import ua.calralia.book_story.presentation.navigator.LocalNavigator

/**
 * The library [libraryId] (its uniqueId) and the text of each of its licences.
 */
data class LicenseInfoScreen(val libraryId: String) : Screen {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(libraryId)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.current
        val context = LocalContext.current
        val aboutModel = viewModel<AboutModel>()
        val library = remember {
            // first throws NoSuchElementException when no library has this uniqueId. remember
            // keeps the result, so the library list is built only once while the screen stays in
            // composition.
            Libs.Builder().withContext(context).build().libraries.first { it.uniqueId == libraryId }
        }
        val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
        val listState = rememberLazyListState()

        // nestedScroll feeds the list's scrolling to scrollBehavior, so the top bar collapses as
        // the licence text scrolls up.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                LicenseInfoTopBar(
                    library = library,
                    scrollBehavior = scrollBehavior,
                    navigateToBrowserPage = aboutModel::onEvent,
                    navigateBack = { navigator.navigateBack() }
                )
            }
        ) { paddingValues ->
            LicenseInfoLayout(library = library, paddingValues = paddingValues, listState = listState)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LicenseInfoScreen> {
            // Reads back the one string writeToParcel wrote; the !! throws if a null was read.
            override fun createFromParcel(source: Parcel) = LicenseInfoScreen(source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<LicenseInfoScreen>(size)
        }
    }
}
