package ua.calralia.book_story.domain.navigator

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The screen stack. It starts with the screen given to [Factory.create] and lives in the SavedStateHandle that
 * MainModel shares, under keys of its own.
 */
@HiltViewModel(assistedFactory = Navigator.Factory::class)
class Navigator @AssistedInject constructor(
    private val savedStateHandle: SavedStateHandle,
    @Assisted initialScreen: Screen
) : ViewModel() {

    val items: StateFlow<ArrayList<Screen>> = savedStateHandle.getStateFlow(ITEMS, arrayListOf(initialScreen))
    val lastEvent: StateFlow<StackEvent> = savedStateHandle.getStateFlow(LAST_EVENT, StackEvent.Default)

    /** Whether the navigator's bottom sheet (the "More" screens) shows. */
    val showBottomSheet: StateFlow<Boolean> = savedStateHandle.getStateFlow(BOTTOM_SHEET, false)

    val lastItem: Screen
        get() = items.value.last()

    /**
     * Shows [screen], with the backward transition if [useBackAnimation]. With [saveInBackStack] false it replaces
     * the current screen instead of going on top of it.
     */
    @JvmOverloads
    fun navigate(screen: Screen, useBackAnimation: Boolean = false, saveInBackStack: Boolean = true) {
        val stack = ArrayList(items.value)
        if (!saveInBackStack) stack.removeAt(stack.lastIndex)
        stack.add(screen)
        savedStateHandle[LAST_EVENT] = if (useBackAnimation) StackEvent.Pop else StackEvent.Default
        savedStateHandle[ITEMS] = stack
    }

    /**
     * Goes back one screen; returns false when the current screen is the only one.
     */
    fun navigateBack(): Boolean {
        if (items.value.size < 2) return false
        savedStateHandle[LAST_EVENT] = StackEvent.Pop
        savedStateHandle[ITEMS] = ArrayList(items.value.dropLast(1))
        return true
    }

    fun showBottomSheet(show: Boolean) {
        savedStateHandle[BOTTOM_SHEET] = show
    }

    @AssistedFactory
    interface Factory {
        fun create(screen: Screen): Navigator
    }

    private companion object {
        const val ITEMS = "navigator_items"
        const val LAST_EVENT = "navigator_last_event"
        const val BOTTOM_SHEET = "navigator_bottom_sheet"
    }
}
