/*
 * Selects a color preset by id in a job that first waits for the previous one, applies it, then
 * marks only that preset as selected in state.
 */
package ua.calralia.book_story.presentation.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import ua.calralia.book_story.ui.settings.SettingsEvent
import ua.calralia.book_story.ui.settings.SettingsModel

internal suspend fun SettingsModel.onSelectColorPreset(event: SettingsEvent) {
	job?.join()
	// Storing the launched job makes the next handler's join wait for it, and this function
	// returns before the work finishes.
	job = viewModelScope.launch(Dispatchers.Default) {
		// An unknown id ends the job without changes.
		val colorPreset = findColorPreset(
			presets = stateFlow.value.colorPresets,
			id = (event as SettingsEvent.OnSelectColorPreset).id
		) ?: return@launch
		ensureActive()
		applyColorPreset(
			preset = colorPreset,
			isFromUi = true
		)

		val presets = stateFlow.value.colorPresets
			.map { preset ->
				preset.copy(
					isSelected = colorPreset.id == preset.id
				)
			}

		mutex.withLock {
			ensureActive()
			stateFlow.update { current ->
				current.copy(
					colorPresets = presets,
					selectedColorPreset = findSelectedPreset(presets)
				)
			}
		}
	}
}
