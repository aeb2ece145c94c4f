package ua.calralia.book_story.presentation.reader

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.StringResources_androidKt
import ua.calralia.book_story.R
import ua.calralia.book_story.presentation.core.components.common.LazyColumnWithScrollbar
import ua.calralia.book_story.presentation.core.components.modal_drawer.ModalDrawerTitleItem
import util.ComposeHelpers

/**
 * Each lambda is created once, when its holder object loads, and every caller shares that one
 * instance.
 */
object ComposableSingletons {

    object ReaderErrorPlaceholderKt {
        /**
         * This lambda never draws anything; changed only decides whether B is checked, and R is
         * called when B returns true.
         */
        @JvmField
        val errorPlaceholderLambda =
            ComposableLambdaImpl(853113041, { composer: Composer, changed: Int ->
                if ((changed and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.B()) {
                        impl.R()
                    }
                }
                Unit
            }, false)

        /**
         * The 0x11 mask keeps bits 0 and 4 of changed, and 16 means bit 4 set with bit 0 clear, so
         * changed of 0x10 or 0x12 passes while 0x11 does not.
         */
        @JvmField
        val errorPlaceholderAppBarLambda =
            ComposableLambdaImpl(1213964360, { _: RowScope, composer: Composer, changed: Int ->
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.B()) {
                        impl.R()
                    }
                }
                Unit
            }, false)
    }

    object ReaderSettingsBottomSheetKt {
        @JvmField
        val settingsBottomSheetLambda =
            ComposableLambdaImpl(-224998753, { composer: Composer, changed: Int ->
                if ((changed and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.B()) {
                        impl.R()
                    }
                }
                Unit
            }, false)

        // One scrollable column of settings items per pager page
        @JvmField
        val settingsPagerLambda =
            ComposableLambdaImpl(-1018739187, { _: PagerScope, page: Int, composer: Composer, _: Int ->
                val impl = composer as ComposerImpl
                // Pages 0, 1 and 2 each get a ReaderSettingsPageContent built with that page
                // index; any other index only calls X and r(false) and shows nothing.
                when (page) {
                    0 -> {
                        // Every X in a branch is matched by one r(false) before the branch ends:
                        // two pairs in each numbered page, one in the else branch, so adding an X
                        // needs its own r(false).
                        impl.X(47902907)
                        val fill: FillElement = SizeKt.c
                        Modifier.a.j(fill)
                        impl.X(1547407)
                        // The content lambda is built once and stored with i0; later passes reuse
                        // the value from L unless it is the same object as Composer.Companion.b.
                        var items = impl.L()
                        if (items === Composer.Companion.b) {
                            items = ReaderSettingsPageContent(0)
                            impl.i0(items)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val content = items as Function1<LazyListScope, Unit>
                        // This r(false) pairs with the X(1547407) above, so
                        // LazyColumnWithScrollbar is called after that pair has ended.
                        impl.r(false)
                        LazyColumnWithScrollbar(fill, null, null, null, false, null, null, content, impl, 12582918, 126)
                        impl.r(false)
                    }

                    1 -> {
                        impl.X(48842827)
                        val fill: FillElement = SizeKt.c
                        Modifier.a.j(fill)
                        impl.X(1577727)
                        var items = impl.L()
                        if (items === Composer.Companion.b) {
                            items = ReaderSettingsPageContent(1)
                            impl.i0(items)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val content = items as Function1<LazyListScope, Unit>
                        impl.r(false)
                        LazyColumnWithScrollbar(fill, null, null, null, false, null, null, content, impl, 12582918, 126)
                        impl.r(false)
                    }

                    2 -> {
                        impl.X(49899586)
                        val fill: FillElement = SizeKt.c
                        Modifier.a.j(fill)
                        impl.X(1611816)
                        var items = impl.L()
                        if (items === Composer.Companion.b) {
                            items = ReaderSettingsPageContent(2)
                            impl.i0(items)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val content = items as Function1<LazyListScope, Unit>
                        impl.r(false)
                        LazyColumnWithScrollbar(fill, null, null, null, false, null, null, content, impl, 12582918, 126)
                        impl.r(false)
                    }

                    else -> {
                        impl.X(50268083)
                        impl.r(false)
                    }
                }
                Unit
            }, false)

        /**
         * Every first-page and second-page color reads q from MaterialTheme.a(impl), and only
         * thirdPageColor1 reads F; each lambda passes a different key to X before endGroupAndBox.
         */
        @JvmField
        val firstPageColor1: (Composer, Int) -> Color = { composer, _ ->
            val impl = composer as ComposerImpl
            impl.X(-593494684)
            ComposeHelpers.endGroupAndBox(impl, false, MaterialTheme.a(impl).q)
        }

        @JvmField
        val firstPageColor2: (Composer, Int) -> Color = { composer, _ ->
            val impl = composer as ComposerImpl
            impl.X(-864845214)
            ComposeHelpers.endGroupAndBox(impl, false, MaterialTheme.a(impl).q)
        }

        @JvmField
        val firstPageColor3: (Composer, Int) -> Color = { composer, _ ->
            val impl = composer as ComposerImpl
            impl.X(2113658598)
            ComposeHelpers.endGroupAndBox(impl, false, MaterialTheme.a(impl).q)
        }

        @JvmField
        val firstPageColor4: (Composer, Int) -> Color = { composer, _ ->
            val impl = composer as ComposerImpl
            impl.X(950174394)
            ComposeHelpers.endGroupAndBox(impl, false, MaterialTheme.a(impl).q)
        }

        @JvmField
        val firstPageColor5: (Composer, Int) -> Color = { composer, _ ->
            val impl = composer as ComposerImpl
            impl.X(-1636937847)
            ComposeHelpers.endGroupAndBox(impl, false, MaterialTheme.a(impl).q)
        }

        @JvmField
        val secondPageColor1: (Composer, Int) -> Color = { composer, _ ->
            val impl = composer as ComposerImpl
            impl.X(-1141296643)
            ComposeHelpers.endGroupAndBox(impl, false, MaterialTheme.a(impl).q)
        }

        @JvmField
        val secondPageColor2: (Composer, Int) -> Color = { composer, _ ->
            val impl = composer as ComposerImpl
            impl.X(-29882017)
            ComposeHelpers.endGroupAndBox(impl, false, MaterialTheme.a(impl).q)
        }

        @JvmField
        val secondPageColor3: (Composer, Int) -> Color = { composer, _ ->
            val impl = composer as ComposerImpl
            impl.X(1224250484)
            ComposeHelpers.endGroupAndBox(impl, false, MaterialTheme.a(impl).q)
        }

        @JvmField
        val secondPageColor4: (Composer, Int) -> Color = { composer, _ ->
            val impl = composer as ComposerImpl
            impl.X(-3408090)
            ComposeHelpers.endGroupAndBox(impl, false, MaterialTheme.a(impl).q)
        }

        @JvmField
        val secondPageColor5: (Composer, Int) -> Color = { composer, _ ->
            val impl = composer as ComposerImpl
            impl.X(1537704927)
            ComposeHelpers.endGroupAndBox(impl, false, MaterialTheme.a(impl).q)
        }

        @JvmField
        val secondPageColor6: (Composer, Int) -> Color = { composer, _ ->
            val impl = composer as ComposerImpl
            impl.X(-1899269102)
            ComposeHelpers.endGroupAndBox(impl, false, MaterialTheme.a(impl).q)
        }

        @JvmField
        val thirdPageColor1: (Composer, Int) -> Color = { composer, _ ->
            val impl = composer as ComposerImpl
            impl.X(562980539)
            ComposeHelpers.endGroupAndBox(impl, false, MaterialTheme.a(impl).F)
        }
    }

    object ReaderChaptersDrawerKt {
        /**
         * Unlike the placeholders, R is called only when both checks pass; if B returns false, the
         * title is still drawn even when changed and 3 equals 2.
         */
        @JvmField
        val chaptersDrawerLambda =
            ComposableLambdaImpl(1422467087, { composer: Composer, changed: Int ->
                if ((changed and 3) == 2 && (composer as ComposerImpl).B()) {
                    (composer as ComposerImpl).R()
                } else {
                    // The title text is the chapters string resource, looked up through the
                    // current composer on each pass that draws it.
                    ModalDrawerTitleItem(
                        null,
                        StringResources_androidKt.a(R.string.chapters, composer),
                        composer,
                        0
                    )
                }
                Unit
            }, false)
    }
}
