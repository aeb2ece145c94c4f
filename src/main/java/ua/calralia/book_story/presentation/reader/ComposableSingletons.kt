/*
 * Holds fixed composable lambdas for the reader screen: empty slots for the error placeholder's
 * top bar and the settings sheet's drag handle, a builder for the settings pager's pages, color
 * getters for the settings pages, and the chapters drawer's title. Each lambda is stored once in a
 * JVM static field, so every caller receives the same instance instead of a new lambda on each
 * composition. The color lambdas read MaterialTheme.colorScheme, so they must run inside a
 * composition with a theme in scope. Each color lambda opens a replace group on currentComposer
 * and returns whatever ComposeHelpers.endGroupAndBox gives back for that composer and color.
 */
package ua.calralia.book_story.presentation.reader

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import ua.calralia.book_story.R
import ua.calralia.book_story.presentation.core.components.common.LazyColumnWithScrollbar
import ua.calralia.book_story.presentation.core.components.modal_drawer.ModalDrawerTitleItem
import util.ComposeHelpers

/**
 * Nested objects sort the lambdas by the screen part that uses them; none hold state apart from
 * their read-only fields.
 */
object ComposableSingletons {

    /**
     * The RowScope receiver on the second lambda lets it fill a row-shaped slot, although it adds
     * no children there.
     */
    object ReaderErrorPlaceholderKt {
        /**
         * This lambda never draws anything: the placeholder's top bar has no title.
         */
        @JvmField
        val errorPlaceholderLambda: @Composable () -> Unit = {}

        /**
         * No actions in the placeholder's top bar.
         */
        @JvmField
        val errorPlaceholderAppBarLambda: @Composable RowScope.() -> Unit = {}
    }

    /**
     * The pager lambda receives the page index as its Int argument; the color lambdas take no
     * arguments and read the current theme each time they run.
     */
    object ReaderSettingsBottomSheetKt {
        /**
         * The settings sheet's drag handle: none.
         */
        @JvmField
        val settingsBottomSheetLambda: @Composable () -> Unit = {}

        // One scrollable column of settings items per pager page
        @JvmField
        val settingsPagerLambda: @Composable PagerScope.(Int) -> Unit = { page ->
                // Pages 0, 1 and 2 each get a ReaderSettingsPageContent built with that page
                // index; any other index shows nothing.
                when (page) {
                    // The content lambda is built once and remembered, so later passes reuse it.
                    0 -> LazyColumnWithScrollbar(Modifier.fillMaxSize(), content = remember { ReaderSettingsPageContent(0) })

                    // remember has no keys here, so the content built for page 1 is kept until
                    // this branch leaves the composition and is not rebuilt on later passes.
                    1 -> LazyColumnWithScrollbar(Modifier.fillMaxSize(), content = remember { ReaderSettingsPageContent(1) })

                    // The when has no else branch, so a fourth settings page would need a new
                    // branch here before it showed anything.
                    2 -> LazyColumnWithScrollbar(Modifier.fillMaxSize(), content = remember { ReaderSettingsPageContent(2) })
                }
            }

        /**
         * Every first-page and second-page color is the scheme's onSurface, and only
         * thirdPageColor1 reads surfaceContainerHigh; each lambda starts a group with its own key,
         * which endGroupAndBox ends.
         */
        @JvmField
        val firstPageColor1: @Composable () -> Color = {
            val impl = currentComposer
            impl.startReplaceGroup(-593494684)
            ComposeHelpers.endGroupAndBox(impl, false, MaterialTheme.colorScheme.onSurface)
        }

        /**
         * Same shape as firstPageColor1, with its own group key; keys stay distinct so the
         * composer can tell each lambda's group apart.
         */
        @JvmField
        val firstPageColor2: @Composable () -> Color = {
            val impl = currentComposer
            impl.startReplaceGroup(-864845214)
            ComposeHelpers.endGroupAndBox(impl, false, MaterialTheme.colorScheme.onSurface)
        }

        @JvmField
        val firstPageColor3: @Composable () -> Color = {
            val impl = currentComposer
            impl.startReplaceGroup(2113658598)
            ComposeHelpers.endGroupAndBox(impl, false, MaterialTheme.colorScheme.onSurface)
        }

        @JvmField
        val firstPageColor4: @Composable () -> Color = {
            val impl = currentComposer
            impl.startReplaceGroup(950174394)
            ComposeHelpers.endGroupAndBox(impl, false, MaterialTheme.colorScheme.onSurface)
        }

        @JvmField
        val firstPageColor5: @Composable () -> Color = {
            val impl = currentComposer
            impl.startReplaceGroup(-1636937847)
            ComposeHelpers.endGroupAndBox(impl, false, MaterialTheme.colorScheme.onSurface)
        }

        /**
         * The second-page colors follow the same pattern as the first-page ones: a distinct group
         * key and the onSurface color.
         */
        @JvmField
        val secondPageColor1: @Composable () -> Color = {
            val impl = currentComposer
            impl.startReplaceGroup(-1141296643)
            ComposeHelpers.endGroupAndBox(impl, false, MaterialTheme.colorScheme.onSurface)
        }

        @JvmField
        val secondPageColor2: @Composable () -> Color = {
            val impl = currentComposer
            impl.startReplaceGroup(-29882017)
            ComposeHelpers.endGroupAndBox(impl, false, MaterialTheme.colorScheme.onSurface)
        }

        @JvmField
        val secondPageColor3: @Composable () -> Color = {
            val impl = currentComposer
            impl.startReplaceGroup(1224250484)
            ComposeHelpers.endGroupAndBox(impl, false, MaterialTheme.colorScheme.onSurface)
        }

        @JvmField
        val secondPageColor4: @Composable () -> Color = {
            val impl = currentComposer
            impl.startReplaceGroup(-3408090)
            ComposeHelpers.endGroupAndBox(impl, false, MaterialTheme.colorScheme.onSurface)
        }

        @JvmField
        val secondPageColor5: @Composable () -> Color = {
            val impl = currentComposer
            impl.startReplaceGroup(1537704927)
            ComposeHelpers.endGroupAndBox(impl, false, MaterialTheme.colorScheme.onSurface)
        }

        @JvmField
        val secondPageColor6: @Composable () -> Color = {
            val impl = currentComposer
            impl.startReplaceGroup(-1899269102)
            ComposeHelpers.endGroupAndBox(impl, false, MaterialTheme.colorScheme.onSurface)
        }

        /**
         * Because the scheme is read on each call, a theme change shows up the next time this
         * lambda runs, with nothing cached between runs.
         */
        @JvmField
        val thirdPageColor1: @Composable () -> Color = {
            val impl = currentComposer
            impl.startReplaceGroup(562980539)
            ComposeHelpers.endGroupAndBox(impl, false, MaterialTheme.colorScheme.surfaceContainerHigh)
        }
    }

    /**
     * Holds the single lambda that the chapters drawer draws as its heading.
     */
    object ReaderChaptersDrawerKt {
        /**
         * stringResource needs the current composition's resources, so this lambda must be called
         * from composable code and not stored as a plain string.
         */
        @JvmField
        val chaptersDrawerLambda: @Composable () -> Unit = {
                    // The title text is the chapters string resource, looked up on each pass that
                    // draws it.
                    ModalDrawerTitleItem(
                        Modifier,
                        stringResource(R.string.chapters)
                    )
            }
    }
}
