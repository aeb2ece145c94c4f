/*
 * Waits for the running job, then hands the state's current colorPresets order to
 * reorderColorPresetsUseCase on Dispatchers.Default.
 */
package ua.calralia.book_story.presentation.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ua.calralia.book_story.ui.settings.SettingsModel

internal suspend fun SettingsModel.onConfirmReorderColorPresets() {
	job?.join()
	withContext(Dispatchers.Default) {
		reorderColorPresetsUseCase(stateFlow.value.colorPresets)
	}
}
