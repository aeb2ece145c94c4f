/*
 * Runs the same selection flow as onSelectColorPreset, but inside the caller's coroutine instead
 * of launching and tracking a job.
 */
package ua.calralia.book_story.presentation.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

internal suspend fun SettingsModel.onSelectColorPresetInScope(scope: CoroutineScope, event: SettingsEvent) {
	// An unknown id returns with no changes.
	val colorPreset = findColorPreset(
		presets = stateFlow.value.colorPresets,
		id = (event as SettingsEvent.OnSelectColorPreset).id
	) ?: return
	// This checks the passed scope, while the check under the lock checks the caller's own
	// context, and the two can differ.
	scope.ensureActive()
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
		currentCoroutineContext().ensureActive()
		stateFlow.update { current ->
			current.copy(
				colorPresets = presets,
				selectedColorPreset = findSelectedPreset(presets)
			)
		}
	}
}
