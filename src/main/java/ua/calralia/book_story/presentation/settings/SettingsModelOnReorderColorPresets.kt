/*
 * Reorders the in-memory colorPresets list for a drag event without calling any use case;
 * onConfirmReorderColorPresets later passes that order on.
 */
package ua.calralia.book_story.presentation.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import ua.calralia.book_story.ui.settings.SettingsEvent
import ua.calralia.book_story.ui.settings.SettingsModel

internal suspend fun SettingsModel.onReorderColorPresets(event: SettingsEvent) {
	job?.join()
	withContext(Dispatchers.Default) {
		val currentPresets = stateFlow.value.colorPresets.toMutableList()
		// removeAt runs first, so the target index applies to the shortened list: [A,B,C] with
		// from 0 and to 2 gives [B,C,A].
		currentPresets.add(
			(event as SettingsEvent.OnReorderColorPresets).to,
			currentPresets.removeAt(event.from)
		)

		mutex.withLock {
			ensureActive()
			stateFlow.update { current ->
				current.copy(
					colorPresets = currentPresets
				)
			}
		}
	}
}
