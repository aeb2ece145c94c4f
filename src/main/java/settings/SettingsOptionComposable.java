/*
 * Maps an int kind to one of 23 composables and re-calls it with a Composer and flags when invoke
 * runs, so a single class can serve as the restart lambda for all of them. The constructor stores
 * kind and changedFlags, and invoke unboxes and ignores its second argument, then dispatches on
 * kind. Every branch sets the lowest bit of changedFlags, passes the result through
 * updateChangedFlags and returns Unit.INSTANCE.
 */
package settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.main.MainActivityKeyboardManagerKt;
import ua.calralia.book_story.presentation.navigator.NavigatorBottomSheetKt;
import ua.calralia.book_story.presentation.reader.ReaderLoadingPlaceholderKt;
import ua.calralia.book_story.presentation.settings.appearance.colors.components.FastColorPresetChangeOptionKt;
import ua.calralia.book_story.presentation.settings.appearance.theme_preferences.components.AbsoluteDarkOptionKt;
import ua.calralia.book_story.presentation.settings.appearance.theme_preferences.components.AppThemeOptionKt;
import ua.calralia.book_story.presentation.settings.appearance.theme_preferences.components.DarkThemeOptionKt;
import ua.calralia.book_story.presentation.settings.appearance.theme_preferences.components.PureDarkOptionKt;
import ua.calralia.book_story.presentation.settings.appearance.theme_preferences.components.ThemeContrastOptionKt;
import ua.calralia.book_story.presentation.settings.browse.general.components.BrowseGridSizeOptionKt;
import ua.calralia.book_story.presentation.settings.browse.general.components.BrowseLayoutOptionKt;
import ua.calralia.book_story.presentation.settings.general.components.AppLanguageOptionKt;
import ua.calralia.book_story.presentation.settings.general.components.CheckForUpdatesOptionKt;
import ua.calralia.book_story.presentation.settings.general.components.DoublePressExitOptionKt;
import ua.calralia.book_story.presentation.settings.reader.chapters.components.ChapterTitleAlignmentOptionKt;
import ua.calralia.book_story.presentation.settings.reader.font.components.FontFamilyOptionKt;
import ua.calralia.book_story.presentation.settings.reader.font.components.FontSizeOptionKt;
import ua.calralia.book_story.presentation.settings.reader.font.components.FontStyleOptionKt;
import ua.calralia.book_story.presentation.settings.reader.font.components.FontThicknessOptionKt;
import ua.calralia.book_story.presentation.settings.reader.font.components.LetterSpacingOptionKt;
import ua.calralia.book_story.presentation.settings.reader.text.components.ParagraphIndentationOptionKt;
import ua.calralia.book_story.presentation.settings.reader.text.components.TextAlignmentOptionKt;
import ua.calralia.book_story.presentation.settings.reader.translator.components.DoubleClickTranslationOptionKt;

/**
 * Restart lambda shared by many parameterless composables. Each callee takes only the composer and
 * its change flags. kind selects the callee, so the numbers passed at construction
 * must match the cases below.
 */
public final class SettingsOptionComposable implements Function2 {
    /**
     * Selects the callee; 0 to 21 map to explicit cases, and every other value, negative ones
     * included, falls to the default branch.
     */
    public final int kind;
    /**
     * Flags from the original call, reused on every invoke; only the lowest bit is changed before
     * they are passed on.
     */
    public final int changedFlags;

    /**
     * Parameter order is changedFlags then kind, the reverse of the field order; since both are
     * int, swapping them still compiles and silently picks another callee.
     */
    public SettingsOptionComposable(int changedFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    /**
     * Runs the chosen composable once per call and returns Unit.INSTANCE from every branch;
     * nothing is cached between calls, so repeated invokes repeat the call with the same flags.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // The cast throws ClassCastException if invoke receives anything other than a Composer.
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        // Each case jumps straight to one callee with the same flag handling, so changedFlags 8
        // reaches any of them as updateChangedFlags(9).
        switch (this.kind) {
            // Kinds 0 to 2 select the reader text and translator options.
            case 0:
                // With changedFlags 0 the callee receives updateChangedFlags(1), and with 1 it
                // receives the same, since that bit is already set.
                ParagraphIndentationOptionKt.ParagraphIndentationOption(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                TextAlignmentOptionKt.TextAlignmentOption(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                DoubleClickTranslationOptionKt.DoubleClickTranslationOption(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Kinds 3 to 5 call composables from the main, navigator and reader packages instead
            // of the settings ones.
            case 3:
                MainActivityKeyboardManagerKt.MainActivityKeyboardManager(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                NavigatorBottomSheetKt.NavigatorBottomSheet(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                ReaderLoadingPlaceholderKt.ReaderLoadingPlaceholder(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Kinds 6 to 11 cover the appearance options: the color preset and the theme
            // preferences.
            case 6:
                FastColorPresetChangeOptionKt.FastColorPresetChangeOption(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                AbsoluteDarkOptionKt.AbsoluteDarkOption(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                AppThemeOptionKt.AppThemeOption(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                DarkThemeOptionKt.DarkThemeOption(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                PureDarkOptionKt.PureDarkOption(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                ThemeContrastOptionKt.ThemeContrastOption(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Kinds 12 and 13 are the browse options.
            case 12:
                BrowseGridSizeOptionKt.BrowseGridSizeOption(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 13:
                BrowseLayoutOptionKt.BrowseLayoutOption(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Kinds 14 to 16 are the general options.
            case 14:
                AppLanguageOptionKt.AppLanguageOption(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 15:
                CheckForUpdatesOptionKt.CheckForUpdatesOption(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 16:
                DoublePressExitOptionKt.DoublePressExitOption(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Kinds 17 to 21 cover chapter title alignment and the font options.
            case 17:
                ChapterTitleAlignmentOptionKt.ChapterTitleAlignmentOption(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 18:
                FontFamilyOptionKt.FontFamilyOption(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 19:
                FontSizeOptionKt.FontSizeOption(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 20:
                FontStyleOptionKt.FontStyleOption(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 21:
                FontThicknessOptionKt.FontThicknessOption(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Catches kind 22 and any value not listed above, so an unexpected kind such as -1 or
            // 40 shows LetterSpacingOption instead of failing.
            default:
                LetterSpacingOptionKt.LetterSpacingOption(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
