/*
 * Loads the app's stored settings into one MainState and writes single settings back, working
 * through DataStoreImpl. getAllSettings reads all stored data once and fills each MainState field
 * from its DataStoreConstants key. Where a key holds nothing, the field takes its MainState
 * default. Enum settings are stored as constant names and turned back into constants with valueOf.
 * putDataToDataStore writes one key at a time, so a changed setting is saved on its own and
 * appears in the next getAllSettings. changeLanguage does not touch the data store: it hands the
 * language tags to AppCompat, which applies them to the app.
 */
package ua.calralia.book_story.data.repository

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.datastore.preferences.core.Preferences
import javax.inject.Inject
import ua.calralia.book_story.data.local.data_store.DataStoreConstants
import ua.calralia.book_story.data.local.data_store.DataStoreImpl
import ua.calralia.book_story.domain.browse.BrowseFileFormat
import ua.calralia.book_story.domain.browse.BrowseLayout
import ua.calralia.book_story.domain.browse.BrowseSortOrder
import ua.calralia.book_story.domain.reader.ReaderColorEffects
import ua.calralia.book_story.domain.reader.ReaderHorizontalGesture
import ua.calralia.book_story.domain.reader.ReaderScreenOrientation
import ua.calralia.book_story.domain.reader.ReaderTextAlignment
import ua.calralia.book_story.domain.repository.DataStoreRepository
import ua.calralia.book_story.domain.util.HorizontalAlignment
import ua.calralia.book_story.ui.main.MainState
import ua.calralia.book_story.ui.theme.DarkTheme
import ua.calralia.book_story.ui.theme.Theme
import ua.calralia.book_story.ui.theme.ThemeContrast

class DataStoreRepositoryImpl @Inject constructor(
    private val dataStore: DataStoreImpl
) : DataStoreRepository {

    /**
     * The key's type parameter ties the value's type to the key, so a Boolean key only takes a
     * Boolean. The write itself is left to DataStoreImpl.
     */
    override suspend fun <T> putDataToDataStore(key: Preferences.Key<T>, value: T) {
        dataStore.putData(key, value)
    }

    override suspend fun getAllSettings(): MainState {
        // Read once here, and every field below is looked up in this single result rather than
        // read again per key.
        val data = dataStore.getAllData()
        // Built only to supply fallbacks: a key with no stored value gives the matching field of
        // this default instance.
        val default = MainState()
        // with brings the keys of DataStoreConstants into scope so each can be named bare. For
        // plain fields, data[KEY] is null when nothing was stored, and the elvis takes the
        // default. For enum fields the stored string goes through valueOf, which throws
        // IllegalArgumentException on a name no constant has. Such a stored value makes the whole
        // call throw instead of falling back to the default.
        return with(DataStoreConstants) {
            // browseFileFormats is matched against BrowseFileFormat.entries, so the result keeps
            // enum order and drops any name no format has. Stored {"PDF", "TXT"} gives [TXT, PDF].
            // A stored empty set gives an empty list, not the default, since only a missing key
            // falls back.
            MainState(
                language = data[LANGUAGE] ?: default.language,
                theme = data[THEME]?.let { Theme.valueOf(it) } ?: default.theme,
                darkTheme = data[DARK_THEME]?.let { DarkTheme.valueOf(it) } ?: default.darkTheme,
                pureDark = data[PURE_DARK] ?: default.pureDark,
                absoluteDark = data[ABSOLUTE_DARK] ?: default.absoluteDark,
                themeContrast = data[THEME_CONTRAST]?.let { ThemeContrast.valueOf(it) } ?: default.themeContrast,
                showStartScreen = data[SHOW_START_SCREEN] ?: default.showStartScreen,
                doublePressExit = data[DOUBLE_PRESS_EXIT] ?: default.doublePressExit,
                checkForUpdates = data[CHECK_FOR_UPDATES] ?: default.checkForUpdates,
                browseGridSize = data[BROWSE_GRID_SIZE] ?: default.browseGridSize,
                fastColorPresetChange = data[FAST_COLOR_PRESET_CHANGE] ?: default.fastColorPresetChange,
                fontFamily = data[FONT_FAMILY] ?: default.fontFamily,
                fontSize = data[FONT_SIZE] ?: default.fontSize,
                isItalic = data[FONT_STYLE] ?: default.isItalic,
                fontThickness = data[FONT_THICKNESS] ?: default.fontThickness,
                letterSpacing = data[LETTER_SPACING] ?: default.letterSpacing,
                paragraphIndentation = data[PARAGRAPH_INDENTATION] ?: default.paragraphIndentation,
                doubleClickTranslation = data[DOUBLE_CLICK_TRANSLATION] ?: default.doubleClickTranslation,
                lineHeight = data[LINE_HEIGHT] ?: default.lineHeight,
                textAlignment = data[TEXT_ALIGNMENT]?.let { ReaderTextAlignment.valueOf(it) } ?: default.textAlignment,
                chapterTitleAlignment = data[CHAPTER_TITLE_ALIGNMENT]?.let { ReaderTextAlignment.valueOf(it) }
                    ?: default.chapterTitleAlignment,
                sidePadding = data[SIDE_PADDING] ?: default.sidePadding,
                verticalPadding = data[VERTICAL_PADDING] ?: default.verticalPadding,
                perceptionExpander = data[PERCEPTION_EXPANDER] ?: default.perceptionExpander,
                perceptionExpanderPadding = data[PERCEPTION_EXPANDER_PADDING] ?: default.perceptionExpanderPadding,
                perceptionExpanderThickness = data[PERCEPTION_EXPANDER_THICKNESS] ?: default.perceptionExpanderThickness,
                customScreenBrightness = data[CUSTOM_SCREEN_BRIGHTNESS] ?: default.customScreenBrightness,
                screenBrightness = data[SCREEN_BRIGHTNESS] ?: default.screenBrightness,
                screenOrientation = data[SCREEN_ORIENTATION]?.let { ReaderScreenOrientation.valueOf(it) } ?: default.screenOrientation,
                fullscreen = data[FULLSCREEN] ?: default.fullscreen,
                keepScreenOn = data[KEEP_SCREEN_ON] ?: default.keepScreenOn,
                paragraphHeight = data[PARAGRAPH_HEIGHT] ?: default.paragraphHeight,
                progressBar = data[PROGRESS_BAR] ?: default.progressBar,
                highlightedReading = data[HIGHLIGHTED_READING] ?: default.highlightedReading,
                hideBarsOnFastScroll = data[HIDE_BARS_ON_FAST_SCROLL] ?: default.hideBarsOnFastScroll,
                cutoutPadding = data[CUTOUT_PADDING] ?: default.cutoutPadding,
                highlightedReadingThickness = data[HIGHLIGHTED_READING_THICKNESS] ?: default.highlightedReadingThickness,
                progressBarPadding = data[PROGRESS_BAR_PADDING] ?: default.progressBarPadding,
                progressBarAlignment = data[PROGRESS_BAR_ALIGNMENT]?.let { HorizontalAlignment.valueOf(it) } ?: default.progressBarAlignment,
                progressBarFontSize = data[PROGRESS_BAR_FONT_SIZE] ?: default.progressBarFontSize,
                horizontalGesture = data[HORIZONTAL_GESTURE]?.let { ReaderHorizontalGesture.valueOf(it) } ?: default.horizontalGesture,
                horizontalGestureScroll = data[HORIZONTAL_GESTURE_SCROLL] ?: default.horizontalGestureScroll,
                horizontalGestureSensitivity = data[HORIZONTAL_GESTURE_SENSITIVITY] ?: default.horizontalGestureSensitivity,
                images = data[IMAGES] ?: default.images,
                imagesWidth = data[IMAGES_WIDTH] ?: default.imagesWidth,
                imagesAlignment = data[IMAGES_ALIGNMENT]?.let { HorizontalAlignment.valueOf(it) } ?: default.imagesAlignment,
                imagesCornersRoundness = data[IMAGES_CORNERS_ROUNDNESS] ?: default.imagesCornersRoundness,
                imagesColorEffects = data[IMAGES_COLOR_EFFECTS]?.let { ReaderColorEffects.valueOf(it) } ?: default.imagesColorEffects,
                browseLayout = data[BROWSE_LAYOUT]?.let { BrowseLayout.valueOf(it) } ?: default.browseLayout,
                browseSortOrder = data[BROWSE_SORT_ORDER]?.let { BrowseSortOrder.valueOf(it) } ?: default.browseSortOrder,
                browseSortOrderDescending = data[BROWSE_SORT_ORDER_DESCENDING] ?: default.browseSortOrderDescending,
                browseFileFormats = data[BROWSE_FILE_FORMATS]?.let { names -> BrowseFileFormat.entries.filter { it.name in names } }
                    ?: default.browseFileFormats
            )
        }
    }

    /**
     * Sets the locales of the whole app through AppCompatDelegate.
     * LocaleListCompat.forLanguageTags reads [language] as comma-separated language tags, so
     * "en,uk" gives two locales in that order. Unlike the other methods it is not suspend and
     * saves nothing.
     */
    override fun changeLanguage(language: String) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language))
    }
}
