/*
 * Holds every app setting as one immutable value; MainModel keeps a single instance in its flow
 * and replaces it with a copy on each change. Every field has a default, so MainState() alone is a
 * complete set of settings. Default expressions run each time a MainState is built without that
 * argument, so each supplier call repeats then; copy reuses current values and runs none of them.
 * Each supplier result is cast with as, so a result of another type throws ClassCastException at
 * construction. The companion's functions return named default values.
 */
package ua.calralia.book_story.ui.main

import ui.main.MainStateDefaultsSupplier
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

/**
 * The app's settings; each has a DataStoreConstants key and a MainEvent that changes it. The
 * defaults come through MainStateDefaultsSupplier, variants 11 to 29; the Browse screen's layout, sort and filter
 * (the file formats shown) and the reader's alignments, paragraph height, progress bar, padding, perception expander, highlighted reading, screen,
 * misc, reading mode and image options have theirs here.
 */
data class MainState(
    val language: String = MainStateDefaultsSupplier(11).invoke() as String,
    val theme: Theme = MainStateDefaultsSupplier(12).invoke() as Theme,
    val darkTheme: DarkTheme = MainStateDefaultsSupplier(13).invoke() as DarkTheme,
    val pureDark: Boolean = MainStateDefaultsSupplier(14).invoke() as Boolean,
    val absoluteDark: Boolean = MainStateDefaultsSupplier(15).invoke() as Boolean,
    val themeContrast: ThemeContrast = MainStateDefaultsSupplier(16).invoke() as ThemeContrast,
    val showStartScreen: Boolean = MainStateDefaultsSupplier(17).invoke() as Boolean,
    val doublePressExit: Boolean = MainStateDefaultsSupplier(18).invoke() as Boolean,
    val checkForUpdates: Boolean = MainStateDefaultsSupplier(19).invoke() as Boolean,
    val browseGridSize: Int = MainStateDefaultsSupplier(20).invoke() as Int,
    val fastColorPresetChange: Boolean = MainStateDefaultsSupplier(21).invoke() as Boolean,
    val fontFamily: String = MainStateDefaultsSupplier(22).invoke() as String,
    val fontSize: Int = MainStateDefaultsSupplier(23).invoke() as Int,
    val isItalic: Boolean = MainStateDefaultsSupplier(24).invoke() as Boolean,
    val fontThickness: String = MainStateDefaultsSupplier(25).invoke() as String,
    val letterSpacing: Int = MainStateDefaultsSupplier(26).invoke() as Int,
    val paragraphIndentation: Int = MainStateDefaultsSupplier(27).invoke() as Int,
    val doubleClickTranslation: Boolean = MainStateDefaultsSupplier(28).invoke() as Boolean,
    val lineHeight: Int = MainStateDefaultsSupplier(29).invoke() as Int,
    val textAlignment: ReaderTextAlignment = ReaderTextAlignment.START,
    val chapterTitleAlignment: ReaderTextAlignment = ReaderTextAlignment.START,
    val sidePadding: Int = 18,
    val verticalPadding: Int = 0,
    val perceptionExpander: Boolean = false,
    val perceptionExpanderPadding: Int = 5,
    val perceptionExpanderThickness: Int = 4,
    val customScreenBrightness: Boolean = false,
    val screenBrightness: Int = 50,
    val screenOrientation: ReaderScreenOrientation = ReaderScreenOrientation.DEFAULT,
    val fullscreen: Boolean = false,
    val keepScreenOn: Boolean = true,
    val paragraphHeight: Int = 8,
    val progressBar: Boolean = false,
    val highlightedReading: Boolean = false,
    val hideBarsOnFastScroll: Boolean = true,
    val cutoutPadding: Boolean = false,
    val highlightedReadingThickness: Int = 2,
    val progressBarPadding: Int = 4,
    val progressBarAlignment: HorizontalAlignment = HorizontalAlignment.CENTER,
    val progressBarFontSize: Int = 8,
    val horizontalGesture: ReaderHorizontalGesture = ReaderHorizontalGesture.OFF,
    val horizontalGestureScroll: Int = 70,
    val horizontalGestureSensitivity: Int = 40,
    val images: Boolean = true,
    val imagesWidth: Int = 80,
    val imagesAlignment: HorizontalAlignment = HorizontalAlignment.CENTER,
    val imagesCornersRoundness: Int = 0,
    val imagesColorEffects: ReaderColorEffects = ReaderColorEffects.OFF,
    val browseLayout: BrowseLayout = BrowseLayout.LIST,
    val browseSortOrder: BrowseSortOrder = BrowseSortOrder.NAME,
    val browseSortOrderDescending: Boolean = false,
    val browseFileFormats: List<BrowseFileFormat> = BrowseFileFormat.entries
) {
    // Exposed as static methods of MainState through @JvmStatic, so Java code calls them without
    // going through Companion; the constructor defaults above do not call them directly.
    companion object {
        /**
         * A String, the same type that OnChangeLanguage carries and ChangeLanguage receives.
         */
        @JvmStatic fun defaultLanguage() = "en"
        @JvmStatic fun defaultTheme() = Theme.DYNAMIC
        @JvmStatic fun defaultDarkTheme() = DarkTheme.FOLLOW_SYSTEM
        @JvmStatic fun defaultPureDark() = false
        @JvmStatic fun defaultAbsoluteDark() = false
        @JvmStatic fun defaultThemeContrast() = ThemeContrast.STANDARD
        /**
         * With showStartScreen true, MainActivity opens StartScreen instead of the library.
         */
        @JvmStatic fun defaultShowStartScreen() = true
        /**
         * doublePressExit reaches LibraryContent through LibraryScreen, which reads it from
         * MainModel.
         */
        @JvmStatic fun defaultDoublePressExit() = false
        /**
         * With checkForUpdates false, MainModel's init starts no update check.
         */
        @JvmStatic fun defaultCheckForUpdates() = false

        /** 0: as many columns as fit. */
        @JvmStatic fun defaultBrowseGridSize() = 0
        @JvmStatic fun defaultFastColorPresetChange() = true
        /**
         * Font family and thickness are plain strings, not enums, so the type itself accepts any
         * text.
         */
        @JvmStatic fun defaultFontFamily() = "default"
        @JvmStatic fun defaultFontSize() = 16
        @JvmStatic fun defaultIsItalic() = false
        @JvmStatic fun defaultFontThickness() = "normal"
        @JvmStatic fun defaultLetterSpacing() = 0
        @JvmStatic fun defaultParagraphIndentation() = 0
        @JvmStatic fun defaultDoubleClickTranslation() = false
        @JvmStatic fun defaultLineHeight() = 4
    }
}
