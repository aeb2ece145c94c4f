package ua.calralia.book_story.presentation.settings.reader

import androidx.compose.foundation.lazy.LazyListScope
import ua.calralia.book_story.presentation.settings.reader.chapters.components.ChapterTitleAlignmentOption
import ua.calralia.book_story.presentation.settings.reader.font.components.FontFamilyOption
import ua.calralia.book_story.presentation.settings.reader.font.components.FontSizeOption
import ua.calralia.book_story.presentation.settings.reader.font.components.FontStyleOption
import ua.calralia.book_story.presentation.settings.reader.font.components.FontThicknessOption
import ua.calralia.book_story.presentation.settings.reader.font.components.LetterSpacingOption
import ua.calralia.book_story.presentation.settings.reader.text.components.LineHeightOption
import ua.calralia.book_story.presentation.settings.reader.text.components.ParagraphIndentationOption
import ua.calralia.book_story.presentation.settings.reader.text.components.TextAlignmentOption
import ua.calralia.book_story.presentation.settings.reader.translator.components.DoubleClickTranslationOption

/** The reader's options, shown by the Reader settings page and the reader's settings sheet alike. */
fun LazyListScope.readerSettingsOptions() {
    item { FontFamilyOption() }
    item { FontThicknessOption() }
    item { FontStyleOption() }
    item { FontSizeOption() }
    item { LetterSpacingOption() }
    item { TextAlignmentOption() }
    item { LineHeightOption() }
    item { ParagraphIndentationOption() }
    item { ChapterTitleAlignmentOption() }
    item { DoubleClickTranslationOption() }
}
