package ua.calralia.book_story.ui.main

import ua.calralia.book_story.ui.theme.DarkTheme
import ua.calralia.book_story.ui.theme.Theme
import ua.calralia.book_story.ui.theme.ThemeContrast

/** The app's settings; each has a DataStoreConstants key and a MainEvent that changes it. */
data class MainState(
    val language: String = firstDefaultValue(),
    val theme: Theme = secondDefaultValue(),
    val darkTheme: DarkTheme = thirdDefaultValue(),
    val pureDark: Boolean = fourthDefaultValue(),
    val absoluteDark: Boolean = fifthDefaultValue(),
    val themeContrast: ThemeContrast = sixthDefaultValue(),
    val showStartScreen: Boolean = seventhDefaultValue(),
    val doublePressExit: Boolean = eighthDefaultValue(),
    val checkForUpdates: Boolean = ninthDefaultValue(),
    val browseGridSize: Int = tenthDefaultValue(),
    val fastColorPresetChange: Boolean = eleventhDefaultValue(),
    val fontFamily: String = twelfthDefaultValue(),
    val fontSize: Int = thirteenthDefaultValue(),
    val isItalic: Boolean = fourteenthDefaultValue(),
    val fontThickness: String = fifteenthDefaultValue(),
    val letterSpacing: Int = sixteenthDefaultValue(),
    val paragraphIndentation: Int = seventeenthDefaultValue(),
    val doubleClickTranslation: Boolean = eighteenthDefaultValue(),
    val lineHeight: Int = nineteenthDefaultValue()
) {
    companion object {
        @JvmStatic fun firstDefaultValue() = "en"
        @JvmStatic fun secondDefaultValue() = Theme.DYNAMIC
        @JvmStatic fun thirdDefaultValue() = DarkTheme.FOLLOW_SYSTEM
        @JvmStatic fun fourthDefaultValue() = false
        @JvmStatic fun fifthDefaultValue() = false
        @JvmStatic fun sixthDefaultValue() = ThemeContrast.STANDARD
        @JvmStatic fun seventhDefaultValue() = true
        @JvmStatic fun eighthDefaultValue() = false
        @JvmStatic fun ninthDefaultValue() = false

        /** 0: as many columns as fit. */
        @JvmStatic fun tenthDefaultValue() = 0
        @JvmStatic fun eleventhDefaultValue() = true
        @JvmStatic fun twelfthDefaultValue() = "default"
        @JvmStatic fun thirteenthDefaultValue() = 16
        @JvmStatic fun fourteenthDefaultValue() = false
        @JvmStatic fun fifteenthDefaultValue() = "normal"
        @JvmStatic fun sixteenthDefaultValue() = 0
        @JvmStatic fun seventeenthDefaultValue() = 0
        @JvmStatic fun eighteenthDefaultValue() = false
        @JvmStatic fun nineteenthDefaultValue() = 4
    }
}
