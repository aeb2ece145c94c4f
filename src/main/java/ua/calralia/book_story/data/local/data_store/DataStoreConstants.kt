package ua.calralia.book_story.data.local.data_store

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/** The settings keys, one for each field of MainState; enums are stored by name. */
object DataStoreConstants {
    val LANGUAGE = stringPreferencesKey("language")
    val THEME = stringPreferencesKey("theme")
    val DARK_THEME = stringPreferencesKey("dark_theme")
    val PURE_DARK = booleanPreferencesKey("pure_dark")
    val ABSOLUTE_DARK = booleanPreferencesKey("absolute_dark")
    val THEME_CONTRAST = stringPreferencesKey("theme_contrast")
    val SHOW_START_SCREEN = booleanPreferencesKey("show_start_screen")
    val DOUBLE_PRESS_EXIT = booleanPreferencesKey("double_press_exit")
    val CHECK_FOR_UPDATES = booleanPreferencesKey("check_for_updates")
    val BROWSE_GRID_SIZE = intPreferencesKey("browse_grid_size")
    val FAST_COLOR_PRESET_CHANGE = booleanPreferencesKey("fast_color_preset_change")
    val FONT_FAMILY = stringPreferencesKey("font_family")
    val FONT_SIZE = intPreferencesKey("font_size")
    val FONT_STYLE = booleanPreferencesKey("font_style")
    val FONT_THICKNESS = stringPreferencesKey("font_thickness")
    val LETTER_SPACING = intPreferencesKey("letter_spacing")
    val PARAGRAPH_INDENTATION = intPreferencesKey("paragraph_indentation")
    val DOUBLE_CLICK_TRANSLATION = booleanPreferencesKey("double_click_translation")
    val LINE_HEIGHT = intPreferencesKey("line_height")
    val TEXT_ALIGNMENT = stringPreferencesKey("text_alignment")
    val CHAPTER_TITLE_ALIGNMENT = stringPreferencesKey("chapter_title_alignment")
    val SIDE_PADDING = intPreferencesKey("side_padding")
    val VERTICAL_PADDING = intPreferencesKey("vertical_padding")
    val PERCEPTION_EXPANDER = booleanPreferencesKey("perception_expander")
    val PERCEPTION_EXPANDER_PADDING = intPreferencesKey("perception_expander_padding")
    val PERCEPTION_EXPANDER_THICKNESS = intPreferencesKey("perception_expander_thickness")
    val CUSTOM_SCREEN_BRIGHTNESS = booleanPreferencesKey("custom_screen_brightness")
    val SCREEN_BRIGHTNESS = intPreferencesKey("screen_brightness")
    val SCREEN_ORIENTATION = stringPreferencesKey("screen_orientation")
    val FULLSCREEN = booleanPreferencesKey("fullscreen")
    val KEEP_SCREEN_ON = booleanPreferencesKey("keep_screen_on")
    val PARAGRAPH_HEIGHT = intPreferencesKey("paragraph_height")
    val PROGRESS_BAR = booleanPreferencesKey("progress_bar")
    val HIGHLIGHTED_READING = booleanPreferencesKey("highlighted_reading")
    val BROWSE_LAYOUT = stringPreferencesKey("browse_layout")
    val BROWSE_SORT_ORDER = stringPreferencesKey("browse_sort_order")
    val BROWSE_SORT_ORDER_DESCENDING = booleanPreferencesKey("browse_sort_order_descending")
    val BROWSE_FILE_FORMATS = stringSetPreferencesKey("browse_file_formats")
}
