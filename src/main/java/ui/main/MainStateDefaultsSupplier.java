/*
 * Returns a default value chosen by a fixed variant, so one class can serve as many different
 * default suppliers. Cases 0 to 10 build simple values on the spot, while 11 and every higher or
 * negative value read the defaults MainState provides.
 */
package ui.main;

import androidx.compose.runtime.SnapshotStateKt;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ua.calralia.book_story.ui.main.MainState;

/* Shared supplier for default values; the variant selects the value returned. */
public final class MainStateDefaultsSupplier implements Function0 {
    /**
     * Callers must cast the result to what their variant yields: Unit for 0–3, 5 and 6, the
     * Integer 3 for 4, Boolean.FALSE for 9, and other objects for the rest. Any value above 28, or
     * a negative one, returns defaultLineHeight.
     */
    public final int variant;

    public MainStateDefaultsSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 3, 5 and 6 all yield the same Unit result, so swapping among them changes
        // nothing for a caller.
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                // Autoboxed to an Integer, the only numeric literal among the cases.
                return 3;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                // Cases 7 and 10 create a new MutableState holding false on every call, compared
                // structurally, so each caller gets its own state rather than a shared one.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                // A new formatter is made per call, using the default locale at the time of the
                // call; HH gives 24-hour hours, so 14:05 rather than 2:05.
                return new SimpleDateFormat("HH:mm", Locale.getDefault());
            case 9:
                return Boolean.FALSE;
            case 10:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 11:
                // Cases 11 to 28 each return the matching MainState default.
                return MainState.defaultLanguage();
            case 12:
                return MainState.defaultTheme();
            case 13:
                return MainState.defaultDarkTheme();
            case 14:
                return MainState.defaultPureDark();
            case 15:
                return MainState.defaultAbsoluteDark();
            case 16:
                return MainState.defaultThemeContrast();
            case 17:
                return MainState.defaultShowStartScreen();
            case 18:
                return MainState.defaultDoublePressExit();
            case 19:
                return MainState.defaultCheckForUpdates();
            case 20:
                return MainState.defaultBrowseGridSize();
            case 21:
                return MainState.defaultFastColorPresetChange();
            case 22:
                return MainState.defaultFontFamily();
            case 23:
                return MainState.defaultFontSize();
            case 24:
                return MainState.defaultIsItalic();
            case 25:
                return MainState.defaultFontThickness();
            case 26:
                return MainState.defaultLetterSpacing();
            case 27:
                return MainState.defaultParagraphIndentation();
            case 28:
                return MainState.defaultDoubleClickTranslation();
            default:
                return MainState.defaultLineHeight();
        }
    }
}
