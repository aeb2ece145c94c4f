/*
 * Callback that acts on whichever color preset is selected in the settings state. Id 0 sends
 * OnDeleteColorPreset and any other id sends OnShuffleColorPreset, and both events are keyed by
 * that preset's id.
 */
package app.settings.colors;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ua.calralia.book_story.ui.settings.SettingsEvent;
import ua.calralia.book_story.ui.settings.SettingsModel;
import ua.calralia.book_story.ui.settings.SettingsState;

public final class ColorPresetActionLambda implements Function0 {
    public final int $id;
    public final SettingsModel $model;
    public final MutableState $state;

    public ColorPresetActionLambda(SettingsModel settingsModel, MutableState mutableState, int id) {
        this.$id = id;
        this.$model = settingsModel;
        this.$state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                // The state is read when the action fires, not when it is built, so the event
                // targets the preset selected at invocation even if the selection changed after
                // construction.
                SettingsEvent.OnDeleteColorPreset onDeleteColorPreset = new SettingsEvent.OnDeleteColorPreset(((SettingsState) this.$state.getValue()).selectedColorPreset.id);
                this.$model.onEvent(onDeleteColorPreset);
                return Unit.INSTANCE;
            default:
                SettingsEvent.OnShuffleColorPreset onShuffleColorPreset = new SettingsEvent.OnShuffleColorPreset(((SettingsState) this.$state.getValue()).selectedColorPreset.id);
                this.$model.onEvent(onShuffleColorPreset);
                return Unit.INSTANCE;
        }
    }
}
