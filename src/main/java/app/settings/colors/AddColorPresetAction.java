/*
 * Callback that asks the settings model to add a color preset. The two colors are captured once at
 * construction, so every invocation sends a new OnAddColorPreset event carrying the same primary
 * and secondary values, and invoking it twice sends two events.
 */
package app.settings.colors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ua.calralia.book_story.ui.settings.SettingsEvent;
import ua.calralia.book_story.ui.settings.SettingsModel;

public final class AddColorPresetAction implements Function0 {
    public final SettingsModel $model;
    public final long $newPrimaryColor;
    public final long $newSecondaryColor;

    public AddColorPresetAction(SettingsModel settingsModel, long newPrimaryColor, long newSecondaryColor) {
        this.$model = settingsModel;
        this.$newPrimaryColor = newPrimaryColor;
        this.$newSecondaryColor = newSecondaryColor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SettingsEvent.OnAddColorPreset onAddColorPreset = new SettingsEvent.OnAddColorPreset(this.$newPrimaryColor, this.$newSecondaryColor);
        this.$model.onEvent(onAddColorPreset);
        return Unit.INSTANCE;
    }
}
