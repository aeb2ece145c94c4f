/*
 * Lists the libraries AboutLibraries builds for the app, inside a Scaffold whose top bar collapses
 * as the list scrolls. A tapped library opens LicenseInfoScreen. LicensesLayout reports the tapped
 * library as a String, which becomes that screen's libraryId, and that screen then looks the
 * library up by uniqueId again.
 */
package ua.calralia.book_story.ui.about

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
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.util.withContext
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.presentation.licenses.LicensesLayout
import ua.calralia.book_story.presentation.licenses.LicensesTopBar
import ua.calralia.book_story.presentation.navigator.LocalNavigator

/**
 * The libraries the app is built with (res/raw/aboutlibraries.json); each opens its licences.
 */
object LicensesScreen : Screen {

    @JvmField
    val CREATOR = Screen.Creator(this)

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.current
        val context = LocalContext.current
        // remember keeps the built list across recompositions, so Libs.Builder runs once while the
        // screen stays in composition.
        val libraries = remember { Libs.Builder().withContext(context).build().libraries }
        // This behavior collapses the top bar as the list scrolls up and expands it again only
        // when the list is back at its top.
        val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
        val listState = rememberLazyListState()

        // The same scrollBehavior goes to the Scaffold's nestedScroll and to LicensesTopBar, which
        // ties the bar's collapse to the list's scrolling.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = { LicensesTopBar(scrollBehavior = scrollBehavior, navigateBack = { navigator.navigateBack() }) }
        ) { paddingValues ->
            LicensesLayout(
                libraries = libraries,
                paddingValues = paddingValues,
                listState = listState,
                navigateToLicenseInfo = { navigator.navigate(LicenseInfoScreen(it)) }
            )
        }
    }
}
