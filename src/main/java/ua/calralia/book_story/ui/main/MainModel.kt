/*
 * Owns the app settings as one MainState flow. The activity reads it for the theme and first
 * screen, and screens such as the library read it too. The state is filled once from
 * GetAllSettings when the model is built, and after that only onEvent changes it. onEvent maps
 * each MainEvent to one DataStore key, the value in its stored form, and a copy of the state with
 * one field changed, and passes all three to update. update publishes the new state first and then
 * writes the value in a coroutine, so the UI sees the change before it reaches storage.
 */
package ua.calralia.book_story.ui.main

import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import ua.calralia.book_story.data.local.data_store.DataStoreConstants
import ua.calralia.book_story.domain.use_case.data_store.ChangeLanguage
import ua.calralia.book_story.domain.use_case.data_store.GetAllSettings
import ua.calralia.book_story.domain.use_case.data_store.SetDatastore
import ua.calralia.book_story.domain.use_case.remote.CheckForUpdates

@HiltViewModel
class MainModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val setDatastore: SetDatastore,
    private val changeLanguage: ChangeLanguage,
    private val checkForUpdates: CheckForUpdates,
    private val getAllSettings: GetAllSettings
) : ViewModel() {

    // Read before the first frame, which depends on the settings (the start screen, the theme).
    private val _state = MutableStateFlow(runBlocking { getAllSettings.execute() })
    /**
     * Consumers get a read-only view; within this class only update writes to _state.
     */
    val state = _state.asStateFlow()

    /**
     * The check depends on the setting as loaded at construction; turning it on later through
     * OnChangeCheckForUpdates does not start a check in this instance.
     */
    init {
        // With the setting on, a newer release is told in a notification at start; a failed check goes unseen.
        if (_state.value.checkForUpdates) viewModelScope.launch {
            runCatching { checkForUpdates.execute(postNotification = true) }
        }
    }

    /**
     * One when over every MainEvent subtype, and each branch ends in exactly one update call, so a
     * setting's state field and its stored value are always set from the same event value.
     */
    fun onEvent(event: MainEvent) {
        // with brings DataStoreConstants' members into scope, so bare names below such as THEME
        // and FONT_SIZE are its keys.
        with(DataStoreConstants) {
            // For example, OnChangeFontSize(18) sets fontSize to 18 in the state, then launches a
            // write of 18 under FONT_SIZE.
            when (event) {
                is MainEvent.OnChangeLanguage -> {
                    // Called first and synchronously, before the state or the store changes; this
                    // is the only branch with a call besides update.
                    changeLanguage.execute(event.language)
                    // The same language string goes to ChangeLanguage, the store and the state.
                    update(LANGUAGE, event.language) { it.copy(language = event.language) }
                }
                is MainEvent.OnChangeTheme -> update(THEME, event.theme.name) { it.copy(theme = event.theme) }
                is MainEvent.OnChangeDarkTheme ->
                    update(DARK_THEME, event.darkTheme.name) { it.copy(darkTheme = event.darkTheme) }
                is MainEvent.OnChangePureDark -> update(PURE_DARK, event.pureDark) { it.copy(pureDark = event.pureDark) }
                is MainEvent.OnChangeAbsoluteDark ->
                    update(ABSOLUTE_DARK, event.absoluteDark) { it.copy(absoluteDark = event.absoluteDark) }
                is MainEvent.OnChangeThemeContrast ->
                    update(THEME_CONTRAST, event.themeContrast.name) { it.copy(themeContrast = event.themeContrast) }
                is MainEvent.OnChangeShowStartScreen ->
                    update(SHOW_START_SCREEN, event.show) { it.copy(showStartScreen = event.show) }
                is MainEvent.OnChangeDoublePressExit ->
                    update(DOUBLE_PRESS_EXIT, event.doublePressExit) { it.copy(doublePressExit = event.doublePressExit) }
                is MainEvent.OnChangeCheckForUpdates ->
                    update(CHECK_FOR_UPDATES, event.checkForUpdates) { it.copy(checkForUpdates = event.checkForUpdates) }
                is MainEvent.OnChangeBrowseGridSize ->
                    update(BROWSE_GRID_SIZE, event.gridSize) { it.copy(browseGridSize = event.gridSize) }
                is MainEvent.OnChangeFastColorPresetChange -> update(FAST_COLOR_PRESET_CHANGE, event.fastColorPresetChange) {
                    // Boolean and Int settings are stored as they are; update's type parameter
                    // ties the value to the key, so FAST_COLOR_PRESET_CHANGE must be a Boolean key
                    // for this to compile.
                    it.copy(fastColorPresetChange = event.fastColorPresetChange)
                }
                is MainEvent.OnChangeFontFamily ->
                    update(FONT_FAMILY, event.fontFamily) { it.copy(fontFamily = event.fontFamily) }
                is MainEvent.OnChangeFontSize -> update(FONT_SIZE, event.fontSize) { it.copy(fontSize = event.fontSize) }
                is MainEvent.OnChangeFontStyle -> update(FONT_STYLE, event.isItalic) { it.copy(isItalic = event.isItalic) }
                is MainEvent.OnChangeFontThickness ->
                    update(FONT_THICKNESS, event.fontThickness) { it.copy(fontThickness = event.fontThickness) }
                is MainEvent.OnChangeLetterSpacing ->
                    update(LETTER_SPACING, event.letterSpacing) { it.copy(letterSpacing = event.letterSpacing) }
                is MainEvent.OnChangeParagraphIndentation ->
                    update(PARAGRAPH_INDENTATION, event.indentation) { it.copy(paragraphIndentation = event.indentation) }
                is MainEvent.OnChangeDoubleClickTranslation -> update(DOUBLE_CLICK_TRANSLATION, event.doubleClickTranslation) {
                    it.copy(doubleClickTranslation = event.doubleClickTranslation)
                }
                is MainEvent.OnChangeLineHeight ->
                    update(LINE_HEIGHT, event.lineHeight) { it.copy(lineHeight = event.lineHeight) }
                is MainEvent.OnChangeTextAlignment -> update(TEXT_ALIGNMENT, event.textAlignment.name) {
                    // Enums are stored by name while the state keeps the enum itself:
                    // ReaderTextAlignment.START goes into the store as the string START, so
                    // TEXT_ALIGNMENT is a String key.
                    it.copy(textAlignment = event.textAlignment)
                }
                is MainEvent.OnChangeChapterTitleAlignment -> update(CHAPTER_TITLE_ALIGNMENT, event.chapterTitleAlignment.name) {
                    // Has its own key, so the chapter title alignment is stored apart from the
                    // body text alignment above.
                    it.copy(chapterTitleAlignment = event.chapterTitleAlignment)
                }
                is MainEvent.OnChangeSidePadding -> update(SIDE_PADDING, event.sidePadding) { it.copy(sidePadding = event.sidePadding) }
                is MainEvent.OnChangeVerticalPadding -> update(VERTICAL_PADDING, event.verticalPadding) { it.copy(verticalPadding = event.verticalPadding) }
                is MainEvent.OnChangePerceptionExpander -> update(PERCEPTION_EXPANDER, event.perceptionExpander) { it.copy(perceptionExpander = event.perceptionExpander) }
                is MainEvent.OnChangePerceptionExpanderPadding -> update(PERCEPTION_EXPANDER_PADDING, event.padding) { it.copy(perceptionExpanderPadding = event.padding) }
                is MainEvent.OnChangePerceptionExpanderThickness -> update(PERCEPTION_EXPANDER_THICKNESS, event.thickness) { it.copy(perceptionExpanderThickness = event.thickness) }
                is MainEvent.OnChangeCustomScreenBrightness -> update(CUSTOM_SCREEN_BRIGHTNESS, event.customScreenBrightness) { it.copy(customScreenBrightness = event.customScreenBrightness) }
                is MainEvent.OnChangeScreenBrightness -> update(SCREEN_BRIGHTNESS, event.screenBrightness) { it.copy(screenBrightness = event.screenBrightness) }
                is MainEvent.OnChangeScreenOrientation -> update(SCREEN_ORIENTATION, event.screenOrientation.name) { it.copy(screenOrientation = event.screenOrientation) }
                is MainEvent.OnChangeFullscreen -> update(FULLSCREEN, event.fullscreen) { it.copy(fullscreen = event.fullscreen) }
                is MainEvent.OnChangeKeepScreenOn -> update(KEEP_SCREEN_ON, event.keepScreenOn) { it.copy(keepScreenOn = event.keepScreenOn) }
                is MainEvent.OnChangeParagraphHeight -> update(PARAGRAPH_HEIGHT, event.paragraphHeight) { it.copy(paragraphHeight = event.paragraphHeight) }
                is MainEvent.OnChangeProgressBar -> update(PROGRESS_BAR, event.progressBar) { it.copy(progressBar = event.progressBar) }
                is MainEvent.OnChangeHighlightedReading ->
                    update(HIGHLIGHTED_READING, event.highlightedReading) { it.copy(highlightedReading = event.highlightedReading) }
                is MainEvent.OnChangeHideBarsOnFastScroll -> update(HIDE_BARS_ON_FAST_SCROLL, event.hideBarsOnFastScroll) { it.copy(hideBarsOnFastScroll = event.hideBarsOnFastScroll) }
                is MainEvent.OnChangeCutoutPadding -> update(CUTOUT_PADDING, event.cutoutPadding) { it.copy(cutoutPadding = event.cutoutPadding) }
                is MainEvent.OnChangeHighlightedReadingThickness -> update(HIGHLIGHTED_READING_THICKNESS, event.highlightedReadingThickness) { it.copy(highlightedReadingThickness = event.highlightedReadingThickness) }
                is MainEvent.OnChangeProgressBarPadding -> update(PROGRESS_BAR_PADDING, event.progressBarPadding) { it.copy(progressBarPadding = event.progressBarPadding) }
                is MainEvent.OnChangeProgressBarAlignment -> update(PROGRESS_BAR_ALIGNMENT, event.progressBarAlignment.name) { it.copy(progressBarAlignment = event.progressBarAlignment) }
                is MainEvent.OnChangeProgressBarFontSize -> update(PROGRESS_BAR_FONT_SIZE, event.progressBarFontSize) { it.copy(progressBarFontSize = event.progressBarFontSize) }
                is MainEvent.OnChangeHorizontalGesture -> update(HORIZONTAL_GESTURE, event.horizontalGesture.name) { it.copy(horizontalGesture = event.horizontalGesture) }
                is MainEvent.OnChangeHorizontalGestureScroll -> update(HORIZONTAL_GESTURE_SCROLL, event.horizontalGestureScroll) { it.copy(horizontalGestureScroll = event.horizontalGestureScroll) }
                is MainEvent.OnChangeHorizontalGestureSensitivity -> update(HORIZONTAL_GESTURE_SENSITIVITY, event.horizontalGestureSensitivity) { it.copy(horizontalGestureSensitivity = event.horizontalGestureSensitivity) }
                is MainEvent.OnChangeImages -> update(IMAGES, event.images) { it.copy(images = event.images) }
                is MainEvent.OnChangeImagesWidth -> update(IMAGES_WIDTH, event.imagesWidth) { it.copy(imagesWidth = event.imagesWidth) }
                is MainEvent.OnChangeImagesAlignment -> update(IMAGES_ALIGNMENT, event.imagesAlignment.name) { it.copy(imagesAlignment = event.imagesAlignment) }
                is MainEvent.OnChangeImagesCornersRoundness -> update(IMAGES_CORNERS_ROUNDNESS, event.imagesCornersRoundness) { it.copy(imagesCornersRoundness = event.imagesCornersRoundness) }
                is MainEvent.OnChangeImagesColorEffects -> update(IMAGES_COLOR_EFFECTS, event.imagesColorEffects.name) { it.copy(imagesColorEffects = event.imagesColorEffects) }
                is MainEvent.OnChangeBrowseLayout ->
                    update(BROWSE_LAYOUT, event.layout.name) { it.copy(browseLayout = event.layout) }
                is MainEvent.OnChangeBrowseSortOrder ->
                    update(BROWSE_SORT_ORDER, event.sortOrder.name) { it.copy(browseSortOrder = event.sortOrder) }
                is MainEvent.OnChangeBrowseSortOrderDescending -> update(BROWSE_SORT_ORDER_DESCENDING, event.descending) {
                    // Stored as a Boolean beside the sort order, which has its own key.
                    it.copy(browseSortOrderDescending = event.descending)
                }
                is MainEvent.OnChangeBrowseFileFormats -> update(BROWSE_FILE_FORMATS, event.fileFormats.map { it.name }.toSet()) {
                    // The store receives a Set of format names, so order and duplicates are
                    // dropped there, while the state keeps the list as given. A list naming one
                    // format twice is stored as one name but held twice in the state.
                    it.copy(browseFileFormats = event.fileFormats)
                }
            }
        }
    }

    /**
     * Changes the state at once and stores [value] under [key]. The store starts on the calling
     * (main) thread, so the writes queue in the order of the events.
     */
    private fun <T> update(key: Preferences.Key<T>, value: T, change: (MainState) -> MainState) {
        // MutableStateFlow.update applies change atomically and may run it again if another update
        // lands in between, so change has to be a pure copy with no side effects.
        _state.update(change)
        // Nothing waits for this write, and the state already holds the new value whatever the
        // outcome; viewModelScope cancels a write still pending when the model is cleared.
        viewModelScope.launch { setDatastore.execute(key, value) }
    }
}
