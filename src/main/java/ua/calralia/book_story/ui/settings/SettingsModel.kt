/*
 * Keeps the reader's colour presets in a StateFlow and changes them through the colour-preset use
 * cases. At start it saves a selected white-and-black preset if the store is empty, then loads the
 * list. Adding and deleting go through queue, each waiting for the job before it. Each of these
 * ends by reading the list back from the store into the state, along with the selected preset.
 */
package ua.calralia.book_story.ui.settings

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ua.calralia.book_story.domain.reader.ColorPreset
import ua.calralia.book_story.domain.use_case.color_preset.DeleteColorPreset
import ua.calralia.book_story.domain.use_case.color_preset.GetColorPresets
import ua.calralia.book_story.domain.use_case.color_preset.ReorderColorPresets
import ua.calralia.book_story.domain.use_case.color_preset.SelectColorPreset
import ua.calralia.book_story.domain.use_case.color_preset.UpdateColorPreset
import ua.calralia.book_story.presentation.settings.onSelectColorPreset
import ua.calralia.book_story.presentation.settings.onUpdateColorPresetColor
import ua.calralia.book_story.presentation.settings.onReorderColorPresets
import ua.calralia.book_story.presentation.settings.onConfirmReorderColorPresets

/**
 * The colour presets. Their events run one after the other ([job]); presentation/settings/SettingsModelOn*.kt
 * handle selecting, recolouring and reordering.
 */
@HiltViewModel
class SettingsModel @Inject constructor(
    private val getColorPresets: GetColorPresets,
    private val updateColorPreset: UpdateColorPreset,
    private val selectColorPreset: SelectColorPreset,
    private val reorderColorPresets: ReorderColorPresets,
    private val deleteColorPreset: DeleteColorPreset
) : ViewModel() {

    /**
     * Internal so the handlers in the same module can update it; the screens read state.
     */
    internal val stateFlow = MutableStateFlow(SettingsState())
    val state = stateFlow.asStateFlow()

    /**
     * The latest queued coroutine. The start-up load is the first, so queued events wait until the
     * presets exist.
     */
    internal var job: Job? = null
    /**
     * Held while loadColorPresets writes the list and the selection together.
     */
    internal val mutex = Mutex()

    init {
        // Runs on Dispatchers.Default, off the main thread.
        job = viewModelScope.launch(Dispatchers.Default) {
            // There is always a preset: the reader takes its colours from the selected one.
            if (getColorPresets.execute().isEmpty()) {
                // Saved with id -1, as OnAddColorPreset saves its presets.
                updateColorPreset.execute(ColorPreset(-1, "", Color.White, Color.Black, isSelected = true))
            }
            loadColorPresets()
        }
    }

    /**
     * Each event gets its own coroutine. Only add and delete wait their turn through queue; the
     * others start at once.
     */
    fun onEvent(event: SettingsEvent) {
        viewModelScope.launch {
            when (event) {
                is SettingsEvent.OnSelectColorPreset -> onSelectColorPreset(event)
                is SettingsEvent.OnUpdateColorPresetColor -> onUpdateColorPresetColor(event)
                is SettingsEvent.OnReorderColorPresets -> onReorderColorPresets(event)
                is SettingsEvent.OnConfirmReorderColorPresets -> onConfirmReorderColorPresets()
                is SettingsEvent.OnShuffleColorPreset -> onUpdateColorPresetColor(
                    SettingsEvent.OnUpdateColorPresetColor(event.id, randomColor(), randomColor())
                )

                is SettingsEvent.OnAddColorPreset -> queue {
                    // The preset is saved unselected. The last preset the store then returns is
                    // made the selected one.
                    updateColorPreset.execute(
                        ColorPreset(
                            -1, "", Color(event.backgroundColor.toULong()), Color(event.textColor.toULong()),
                            isSelected = false
                        )
                    )
                    applyColorPreset(getColorPresets.execute().last(), isFromUi = true)
                    loadColorPresets()
                }

                is SettingsEvent.OnDeleteColorPreset -> queue {
                    // Works on the list last loaded into state.
                    val presets = stateFlow.value.colorPresets
                    val preset = findColorPreset(presets, event.id) ?: return@queue
                    // Deleting stops at one preset, so the reader always has colours; an unknown
                    // id is ignored one line up.
                    if (presets.size == 1) return@queue
                    deleteColorPreset.execute(preset)
                    // The preset before it (or the next one, for the first) is selected in its place.
                    val index = presets.indexOf(preset)
                    // Uses the list from before the delete. With [A, B, C] and B selected, A takes
                    // its place; with A selected, B does. The list has at least two presets here,
                    // so index 1 exists.
                    if (preset.isSelected) applyColorPreset(presets[if (index > 0) index - 1 else 1], isFromUi = true)
                    loadColorPresets()
                }
            }
        }
    }

    internal fun findColorPreset(presets: List<ColorPreset>, id: Int): ColorPreset? = presets.find { it.id == id }

    /**
     * Falls back to the first preset when none is marked selected; null only for an empty list.
     */
    internal fun findSelectedPreset(presets: List<ColorPreset>): ColorPreset? =
        presets.find { it.isSelected } ?: presets.firstOrNull()

    /** Saves [preset] as the selected one ([isFromUi]: chosen on the settings screen). */
    @Suppress("UNUSED_PARAMETER")
    internal suspend fun applyColorPreset(preset: ColorPreset, isFromUi: Boolean) {
        selectColorPreset.execute(preset)
    }

    internal suspend fun updateColorPresetUseCase(colorPreset: ColorPreset) = updateColorPreset.execute(colorPreset)

    internal suspend fun reorderColorPresetsUseCase(colorPresets: List<ColorPreset>) =
        reorderColorPresets.execute(colorPresets)

    /** The presets with [preset] in the place of the one of its id. */
    internal fun List<ColorPreset>.withSelectedPreset(preset: ColorPreset): List<ColorPreset> =
        map { if (it.id == preset.id) preset else it }

    /** Runs [block] after the events before it, as the next [job]. */
    private suspend fun queue(block: suspend CoroutineScope.() -> Unit) {
        // Waits for the current job, then replaces it with the new one. The caller returns once
        // the new job has started, not when it finishes.
        job?.join()
        job = viewModelScope.launch(Dispatchers.Default, block = block)
    }

    /**
     * Reads from the store rather than the in-memory list, so the state shows what was saved.
     */
    private suspend fun loadColorPresets() {
        val presets = getColorPresets.execute()
        mutex.withLock {
            stateFlow.update { it.copy(colorPresets = presets, selectedColorPreset = findSelectedPreset(presets)) }
        }
    }

    /**
     * Each channel is 0 to 255 and the colour is fully opaque.
     */
    private fun randomColor() = Color(Random.nextInt(256), Random.nextInt(256), Random.nextInt(256))
}
