/*
 * Changes a preset's background color, text color or both by id in a tracked job, saves it through
 * updateColorPresetUseCase, then writes it into state as the selected preset.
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

internal suspend fun SettingsModel.onUpdateColorPresetColor(event: SettingsEvent) {
	job?.join()
	job = viewModelScope.launch(Dispatchers.Default) {
		val existingPreset = findColorPreset(
			presets = stateFlow.value.colorPresets,
			id = (event as SettingsEvent.OnUpdateColorPresetColor).id
		) ?: return@launch
		// A null event color keeps the current one, so a new background with a null text color
		// changes only the background.
		val bg = event.background ?: existingPreset.backgroundColor
		val txt = event.text ?: existingPreset.textColor
		val updatedPreset = existingPreset.copy(
			backgroundColor = bg,
			textColor = txt
		)
		// Cancellation is checked before saving and again under the lock before the state write.
		ensureActive()
		updateColorPresetUseCase(updatedPreset)

		mutex.withLock {
			ensureActive()
			stateFlow.update { current ->
				current.copy(
					colorPresets = current.colorPresets.withSelectedPreset(updatedPreset),
					selectedColorPreset = updatedPreset
				)
			}
		}
	}
}
