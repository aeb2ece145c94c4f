/*
 * Names every settings change the UI can ask MainModel for, one data class per setting, each
 * holding only the new value. MainModel.onEvent matches on the subtype, copies the value into the
 * matching MainState field and stores it under a DataStoreConstants key. Enum values travel here
 * as enums and are turned into their names only when stored.
 */
package ua.calralia.book_story.ui.main

import ua.calralia.book_story.domain.browse.BrowseFileFormat
import ua.calralia.book_story.domain.browse.BrowseLayout
import ua.calralia.book_story.domain.browse.BrowseSortOrder
import ua.calralia.book_story.domain.reader.ReaderColorEffects
import ua.calralia.book_story.domain.reader.ReaderHorizontalGesture
import ua.calralia.book_story.domain.reader.ReaderScreenOrientation
import ua.calralia.book_story.domain.reader.ReaderTextAlignment
import ua.calralia.book_story.domain.util.HorizontalAlignment
import ua.calralia.book_story.ui.theme.DarkTheme
import ua.calralia.book_story.ui.theme.Theme
import ua.calralia.book_story.ui.theme.ThemeContrast

sealed class MainEvent {
    /**
     * Besides its state field and key, a language change is also passed to ChangeLanguage; no
     * other event has such a side effect.
     */
    data class OnChangeLanguage(val language: String) : MainEvent()
    /**
     * Enum-valued settings such as this are stored by name, so renaming an entry changes the
     * stored text, while reordering entries does not.
     */
    data class OnChangeTheme(val theme: Theme) : MainEvent()
    data class OnChangeDarkTheme(val darkTheme: DarkTheme) : MainEvent()
    data class OnChangePureDark(val pureDark: Boolean) : MainEvent()
    data class OnChangeAbsoluteDark(val absoluteDark: Boolean) : MainEvent()
    data class OnChangeThemeContrast(val themeContrast: ThemeContrast) : MainEvent()
    data class OnChangeShowStartScreen(val show: Boolean) : MainEvent()
    data class OnChangeDoublePressExit(val doublePressExit: Boolean) : MainEvent()
    data class OnChangeCheckForUpdates(val checkForUpdates: Boolean) : MainEvent()
    /**
     * Stored and kept as given; the meaning of the value 0 is noted at
     * MainState.defaultBrowseGridSize.
     */
    data class OnChangeBrowseGridSize(val gridSize: Int) : MainEvent()
    data class OnChangeFastColorPresetChange(val fastColorPresetChange: Boolean) : MainEvent()
    data class OnChangeFontFamily(val fontFamily: String) : MainEvent()
    data class OnChangeFontSize(val fontSize: Int) : MainEvent()
    /**
     * isItalic ends up in MainState.isItalic but is stored under the FONT_STYLE key.
     */
    data class OnChangeFontStyle(val isItalic: Boolean) : MainEvent()
    data class OnChangeFontThickness(val fontThickness: String) : MainEvent()
    data class OnChangeLetterSpacing(val letterSpacing: Int) : MainEvent()
    /**
     * indentation fills MainState.paragraphIndentation.
     */
    data class OnChangeParagraphIndentation(val indentation: Int) : MainEvent()
    data class OnChangeDoubleClickTranslation(val doubleClickTranslation: Boolean) : MainEvent()
    data class OnChangeLineHeight(val lineHeight: Int) : MainEvent()
    data class OnChangeTextAlignment(val textAlignment: ReaderTextAlignment) : MainEvent()
    /**
     * Same enum type as OnChangeTextAlignment, but with a separate key and field, so the two
     * alignments are stored apart.
     */
    data class OnChangeChapterTitleAlignment(val chapterTitleAlignment: ReaderTextAlignment) : MainEvent()
    data class OnChangeSidePadding(val sidePadding: Int) : MainEvent()
    data class OnChangeVerticalPadding(val verticalPadding: Int) : MainEvent()
    data class OnChangePerceptionExpander(val perceptionExpander: Boolean) : MainEvent()
    /**
     * padding and thickness fill perceptionExpanderPadding and perceptionExpanderThickness.
     */
    data class OnChangePerceptionExpanderPadding(val padding: Int) : MainEvent()
    data class OnChangePerceptionExpanderThickness(val thickness: Int) : MainEvent()
    /**
     * Separate from OnChangeScreenBrightness: this flag and the brightness level are two settings
     * with two keys.
     */
    data class OnChangeCustomScreenBrightness(val customScreenBrightness: Boolean) : MainEvent()
    data class OnChangeScreenBrightness(val screenBrightness: Int) : MainEvent()
    data class OnChangeScreenOrientation(val screenOrientation: ReaderScreenOrientation) : MainEvent()
    data class OnChangeFullscreen(val fullscreen: Boolean) : MainEvent()
    data class OnChangeKeepScreenOn(val keepScreenOn: Boolean) : MainEvent()
    data class OnChangeParagraphHeight(val paragraphHeight: Int) : MainEvent()
    data class OnChangeProgressBar(val progressBar: Boolean) : MainEvent()
    data class OnChangeHighlightedReading(val highlightedReading: Boolean) : MainEvent()
    data class OnChangeHideBarsOnFastScroll(val hideBarsOnFastScroll: Boolean) : MainEvent()
    data class OnChangeCutoutPadding(val cutoutPadding: Boolean) : MainEvent()
    data class OnChangeHighlightedReadingThickness(val highlightedReadingThickness: Int) : MainEvent()
    data class OnChangeProgressBarPadding(val progressBarPadding: Int) : MainEvent()
    /**
     * HorizontalAlignment is stored by name, here and in OnChangeImagesAlignment.
     */
    data class OnChangeProgressBarAlignment(val progressBarAlignment: HorizontalAlignment) : MainEvent()
    data class OnChangeProgressBarFontSize(val progressBarFontSize: Int) : MainEvent()
    data class OnChangeHorizontalGesture(val horizontalGesture: ReaderHorizontalGesture) : MainEvent()
    data class OnChangeHorizontalGestureScroll(val horizontalGestureScroll: Int) : MainEvent()
    data class OnChangeHorizontalGestureSensitivity(val horizontalGestureSensitivity: Int) : MainEvent()
    data class OnChangeImages(val images: Boolean) : MainEvent()
    data class OnChangeImagesWidth(val imagesWidth: Int) : MainEvent()
    data class OnChangeImagesAlignment(val imagesAlignment: HorizontalAlignment) : MainEvent()
    data class OnChangeImagesCornersRoundness(val imagesCornersRoundness: Int) : MainEvent()
    data class OnChangeImagesColorEffects(val imagesColorEffects: ReaderColorEffects) : MainEvent()
    /**
     * layout fills browseLayout; sortOrder and descending fill browseSortOrder and
     * browseSortOrderDescending.
     */
    data class OnChangeBrowseLayout(val layout: BrowseLayout) : MainEvent()
    data class OnChangeBrowseSortOrder(val sortOrder: BrowseSortOrder) : MainEvent()
    data class OnChangeBrowseSortOrderDescending(val descending: Boolean) : MainEvent()

    /** The file formats Browse shows. */
    data class OnChangeBrowseFileFormats(val fileFormats: List<BrowseFileFormat>) : MainEvent()
}
