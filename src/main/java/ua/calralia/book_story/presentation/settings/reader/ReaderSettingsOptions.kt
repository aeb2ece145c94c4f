/*
 * Declares three groups of reader option rows as LazyListScope extensions, so a lazy list adds a
 * group by calling it inside its content block. Each call registers one item per option, in the
 * listed order and without keys, so a row's identity is its index. Inserting, removing or moving
 * an option therefore shifts the index that a saved LazyListState points at. Registering a group
 * composes nothing; the lazy list composes each row only as it scrolls into view.
 */
package ua.calralia.book_story.presentation.settings.reader

import androidx.compose.foundation.lazy.LazyListScope
import ua.calralia.book_story.presentation.settings.appearance.colors.components.ColorPresetOption
import ua.calralia.book_story.presentation.settings.appearance.colors.components.FastColorPresetChangeOption
import ua.calralia.book_story.presentation.settings.reader.chapters.components.ChapterTitleAlignmentOption
import ua.calralia.book_story.presentation.settings.reader.font.components.FontFamilyOption
import ua.calralia.book_story.presentation.settings.reader.font.components.FontSizeOption
import ua.calralia.book_story.presentation.settings.reader.font.components.FontStyleOption
import ua.calralia.book_story.presentation.settings.reader.font.components.FontThicknessOption
import ua.calralia.book_story.presentation.settings.reader.font.components.LetterSpacingOption
import ua.calralia.book_story.presentation.settings.reader.images.components.ImagesAlignmentOption
import ua.calralia.book_story.presentation.settings.reader.images.components.ImagesColorEffectsOption
import ua.calralia.book_story.presentation.settings.reader.images.components.ImagesCornersRoundnessOption
import ua.calralia.book_story.presentation.settings.reader.images.components.ImagesOption
import ua.calralia.book_story.presentation.settings.reader.images.components.ImagesWidthOption
import ua.calralia.book_story.presentation.settings.reader.misc.components.FullscreenOption
import ua.calralia.book_story.presentation.settings.reader.misc.components.HideBarsOnFastScrollOption
import ua.calralia.book_story.presentation.settings.reader.misc.components.KeepScreenOnOption
import ua.calralia.book_story.presentation.settings.reader.padding.components.CutoutPaddingOption
import ua.calralia.book_story.presentation.settings.reader.padding.components.SidePaddingOption
import ua.calralia.book_story.presentation.settings.reader.padding.components.VerticalPaddingOption
import ua.calralia.book_story.presentation.settings.reader.progress.components.ProgressBarAlignmentOption
import ua.calralia.book_story.presentation.settings.reader.progress.components.ProgressBarFontSizeOption
import ua.calralia.book_story.presentation.settings.reader.progress.components.ProgressBarOption
import ua.calralia.book_story.presentation.settings.reader.progress.components.ProgressBarPaddingOption
import ua.calralia.book_story.presentation.settings.reader.reading_mode.components.HorizontalGestureOption
import ua.calralia.book_story.presentation.settings.reader.reading_mode.components.HorizontalGestureScrollOption
import ua.calralia.book_story.presentation.settings.reader.reading_mode.components.HorizontalGestureSensitivityOption
import ua.calralia.book_story.presentation.settings.reader.reading_speed.components.HighlightedReadingOption
import ua.calralia.book_story.presentation.settings.reader.reading_speed.components.HighlightedReadingThicknessOption
import ua.calralia.book_story.presentation.settings.reader.reading_speed.components.PerceptionExpanderOption
import ua.calralia.book_story.presentation.settings.reader.reading_speed.components.PerceptionExpanderPaddingOption
import ua.calralia.book_story.presentation.settings.reader.reading_speed.components.PerceptionExpanderThicknessOption
import ua.calralia.book_story.presentation.settings.reader.system.components.CustomScreenBrightnessOption
import ua.calralia.book_story.presentation.settings.reader.system.components.ScreenBrightnessOption
import ua.calralia.book_story.presentation.settings.reader.system.components.ScreenOrientationOption
import ua.calralia.book_story.presentation.settings.reader.text.components.LineHeightOption
import ua.calralia.book_story.presentation.settings.reader.text.components.ParagraphHeightOption
import ua.calralia.book_story.presentation.settings.reader.text.components.ParagraphIndentationOption
import ua.calralia.book_story.presentation.settings.reader.text.components.TextAlignmentOption
import ua.calralia.book_story.presentation.settings.reader.translator.components.DoubleClickTranslationOption

/**
 * The reader's options, shown by the Reader settings page and the reader's settings sheet alike: the sheet's
 * General tab has the [generalReaderOptions], its Reader tab the [readerSettingsOptions], its Colors tab the
 * [colorReaderOptions].
 */
fun LazyListScope.generalReaderOptions() {
    // Fourteen rows in unbroken runs from the padding, system, reading_speed and misc component
    // packages; placed after readerSettingsOptions, as ReaderSettingsLayout does, they occupy
    // indexes 23 to 36.
    item { SidePaddingOption() }
    item { VerticalPaddingOption() }
    item { CutoutPaddingOption() }
    item { CustomScreenBrightnessOption() }
    item { ScreenBrightnessOption() }
    item { ScreenOrientationOption() }
    // The perception expander's three rows come first, then highlighted reading's two; each run
    // opens with the option named after the feature alone.
    item { PerceptionExpanderOption() }
    item { PerceptionExpanderPaddingOption() }
    item { PerceptionExpanderThicknessOption() }
    item { HighlightedReadingOption() }
    item { HighlightedReadingThicknessOption() }
    item { FullscreenOption() }
    item { KeepScreenOnOption() }
    item { HideBarsOnFastScrollOption() }
}

/**
 * Twenty-three rows in runs that follow the component packages: font (5), text (4), chapters (1),
 * progress (4), reading_mode (3), images (5) and translator (1); ReaderSettingsLayout puts them
 * first, at indexes 0 to 22.
 */
fun LazyListScope.readerSettingsOptions() {
    // Each of the five font rows sends its changes through a FontEventDispatcher with its own
    // integer, 0 to 4 in the order family, size, style, thickness, spacing. That order differs
    // from the order listed here, and reordering the rows does not change those integers.
    item { FontFamilyOption() }
    item { FontThicknessOption() }
    item { FontStyleOption() }
    item { FontSizeOption() }
    item { LetterSpacingOption() }
    item { TextAlignmentOption() }
    item { LineHeightOption() }
    item { ParagraphHeightOption() }
    item { ParagraphIndentationOption() }
    item { ChapterTitleAlignmentOption() }
    item { ProgressBarOption() }
    item { ProgressBarPaddingOption() }
    item { ProgressBarAlignmentOption() }
    item { ProgressBarFontSizeOption() }
    item { HorizontalGestureOption() }
    item { HorizontalGestureScrollOption() }
    item { HorizontalGestureSensitivityOption() }
    // ImagesOption only toggles state.images; the four image rows after it stay listed whether it
    // is on or off, because nothing here hides them.
    item { ImagesOption() }
    item { ImagesWidthOption() }
    item { ImagesAlignmentOption() }
    item { ImagesCornersRoundnessOption() }
    item { ImagesColorEffectsOption() }
    // DoubleClickTranslationOption closes the group, at index 22 of the Reader settings page.
    item { DoubleClickTranslationOption() }
}

/**
 * Two rows from the appearance colors package; ReaderSettingsLayout does not call this group, so
 * the Reader settings page shows no color preset rows.
 */
fun LazyListScope.colorReaderOptions() {
    item { ColorPresetOption() }
    item { FastColorPresetChangeOption() }
}
