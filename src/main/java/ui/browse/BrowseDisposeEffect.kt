package ui.browse

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import ua.calralia.book_story.ui.browse.BrowseModel
import ua.calralia.book_story.ui.browse.BrowseScrollPositionSaver

// Creates the dispose handler of the browse screen's DisposableEffect.
class BrowseDisposeEffect(
    val model: BrowseModel,
    val scrollRestored: MutableState<*>,
    val listState: LazyListState,
    val gridState: LazyGridState,
) : (DisposableEffectScope) -> Any {
    /**
     * The scope argument is not used; the returned onDispose handler is built from the model, the
     * scrollRestored state and both the list and grid scroll states.
     */
    override fun invoke(it: DisposableEffectScope) = BrowseScrollPositionSaver(
        model,
        scrollRestored,
        listState,
        gridState,
    )
}
