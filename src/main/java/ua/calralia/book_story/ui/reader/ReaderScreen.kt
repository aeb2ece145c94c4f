/*
 * Shows one book in the reader. Content wires ReaderModel's state and MainModel's display settings
 * into ReaderContent, and routes the callbacks back as ReaderEvents. The screen is a Parcelable
 * Screen identified by bookId alone: two instances for the same book are equal, and one is rebuilt
 * from the parcel with that id. While shown, it sets the window's brightness and orientation,
 * hides the menus on a fast manual scroll, records a history entry on leaving when the text was
 * read, and can go to the book's info screen.
 */
package ua.calralia.book_story.ui.reader

import android.content.pm.ActivityInfo
import android.os.Parcel
import android.os.Parcelable
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlin.math.abs
import kotlin.math.roundToInt
import ua.calralia.book_story.domain.history.History
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.domain.reader.FontWithName
import ua.calralia.book_story.domain.reader.ReaderColorEffects
import ua.calralia.book_story.domain.reader.ReaderFontThickness
import ua.calralia.book_story.presentation.navigator.LocalNavigator
import ua.calralia.book_story.presentation.reader.ReaderContent
import ua.calralia.book_story.ui.book_info.BookInfoEvent
import ua.calralia.book_story.ui.book_info.BookInfoModel
import ua.calralia.book_story.ui.book_info.BookInfoScreen
import ua.calralia.book_story.ui.history.HistoryEvent
import ua.calralia.book_story.ui.history.HistoryModel
import ua.calralia.book_story.ui.main.MainModel
import ua.calralia.book_story.ui.settings.SettingsModel

/**
 * Reads the book with [bookId]. Leaving keeps the place in the book and records a history entry.
 */
class ReaderScreen(val bookId: Int) : Screen {

    /**
     * Only bookId is written; CREATOR reads it back as the one int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(bookId)
    }

    /**
     * Equal whenever the book id is, matching hashCode, which returns the id itself.
     */
    override fun equals(other: Any?) = other is ReaderScreen && other.bookId == bookId

    override fun hashCode() = bookId

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.current
        // The context must be a ComponentActivity: the window, the orientation and the intents all
        // go through it.
        val activity = LocalContext.current as ComponentActivity
        val mainModel = viewModel<MainModel>()
        // init skips reloading when this ReaderModel instance already holds the loaded book, so
        // showing the screen again keeps the place.
        val readerModel = viewModel<ReaderModel>()
        val historyModel = viewModel<HistoryModel>()
        val bookInfoModel = viewModel<BookInfoModel>()
        val settingsModel = viewModel<SettingsModel>()
        val mainState by mainModel.state.collectAsState()
        val state by readerModel.state.collectAsState()

        // Keyed on bookId, so this runs on the first composition and again only when the id
        // changes.
        LaunchedEffect(bookId) {
            readerModel.init(bookId)
        }

        val textAlignment = mainState.textAlignment
        // The text's colours are the selected colour preset's
        val colorPreset = settingsModel.state.collectAsState().value.selectedColorPreset
        // Without a selected preset, the theme's surface colours apply.
        val backgroundColor = colorPreset?.backgroundColor ?: MaterialTheme.colorScheme.surface
        val fontColor = colorPreset?.textColor ?: MaterialTheme.colorScheme.onSurface
        val fullscreenMode = mainState.fullscreen
        val perceptionExpander = mainState.perceptionExpander

        // The screen's brightness and orientation hold while the reader shows
        DisposableEffect(mainState.customScreenBrightness, mainState.screenBrightness, mainState.screenOrientation) {
            // The effect reruns whenever one of the three settings changes; the old dispose step
            // runs first, then the new values are applied.
            val window = activity.window
            // The attributes are assigned back after the change, since the window applies new
            // layout params only when they are set.
            window.attributes = window.attributes.apply {
                // screenBrightness runs from 0 to 1, so a setting of 40 gives 0.4;
                // BRIGHTNESS_OVERRIDE_NONE hands control back to the system.
                screenBrightness = if (mainState.customScreenBrightness) mainState.screenBrightness / 100f
                else WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            }
            activity.requestedOrientation = mainState.screenOrientation.orientation
            // On dispose the brightness goes back to the system's and the orientation to
            // unspecified, so later screens are not held to the reader's.
            onDispose {
                window.attributes = window.attributes.apply { screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE }
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }

        // A fast scroll of the text by hand (over 18 dp at once) hides the menus, if the setting says so and they are
        // not locked
        val showMenu by rememberUpdatedState(state.showMenu)
        // rememberUpdatedState lets the connection, created once, read the latest values without
        // being rebuilt.
        val lockMenu by rememberUpdatedState(state.lockMenu)
        val hideBarsOnFastScroll by rememberUpdatedState(mainState.hideBarsOnFastScroll)
        // 18 dp in pixels for this density; the connection is rebuilt only when this changes.
        val fastScroll = with(LocalDensity.current) { 18.dp.toPx() }
        val nestedScrollConnection = remember(fastScroll) {
            object : NestedScrollConnection {
                /**
                 * available.y is the distance of this scroll step before the list takes it.
                 * Offset.Zero consumes nothing, so the list still scrolls the full amount.
                 */
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                    if (showMenu && !lockMenu && hideBarsOnFastScroll && abs(available.y) > fastScroll) {
                        // Hides the menus, and in fullscreen the bars, without saving a
                        // checkpoint.
                        readerModel.onEvent(ReaderEvent.OnMenuVisibility(false, fullscreenMode, false, activity))
                    }
                    return Offset.Zero
                }
            }
        }

        // Settings are converted here. imagesWidth 50 becomes 0.5. highlightedReadingThickness 2
        // gives FontWeight 600. lineHeight is added to fontSize. paragraphIndentation 3 gives 18
        // sp. Progress 0.456 shows as "46%". navigateToBookInfo goes back first and then opens
        // BookInfoScreen only if it is not already on top; with changePath it first asks that
        // model to show the path dialog.
        ReaderContent(
            book = state.book,
            text = state.content,
            bottomSheet = state.bottomSheet,
            drawer = state.drawer,
            listState = state.listState,
            currentChapter = state.currentChapter,
            nestedScrollConnection = nestedScrollConnection,
            showMenu = state.showMenu,
            isLoading = state.isLoading,
            currentChapterProgress = state.currentChapterProgress,
            bookProgress = state.book.progress,
            sidePadding = mainState.sidePadding.dp,
            lockMenu = state.lockMenu,
            errorMessage = state.errorMessage,
            checkpoint = state.checkpoint,
            fullscreenMode = fullscreenMode,
            keepScreenOn = mainState.keepScreenOn,
            contentPadding = (if (mainState.cutoutPadding) WindowInsets.systemBars.union(WindowInsets.displayCutout)
            else WindowInsets.systemBars).asPaddingValues(),
            verticalPadding = mainState.verticalPadding.dp,
            horizontalGesture = mainState.horizontalGesture,
            horizontalGestureScroll = mainState.horizontalGestureScroll / 100f,
            horizontalGestureSensitivity = mainState.horizontalGestureSensitivity.dp,
            highlightedReading = mainState.highlightedReading,
            highlightedReadingThickness = FontWeight(400 + mainState.highlightedReadingThickness * 100),
            progress = "${(state.book.progress * 100).roundToInt()}%",
            progressBar = mainState.progressBar,
            progressBarPadding = mainState.progressBarPadding.dp,
            progressBarAlignment = mainState.progressBarAlignment,
            progressBarFontSize = mainState.progressBarFontSize.sp,
            paragraphHeight = mainState.paragraphHeight.dp,
            perceptionExpanderPadding = if (perceptionExpander) mainState.perceptionExpanderPadding.dp else 0.dp,
            perceptionExpanderThickness = if (perceptionExpander) mainState.perceptionExpanderThickness.dp else 0.dp,
            backgroundColor = backgroundColor,
            fontColor = fontColor,
            images = mainState.images,
            imageWidth = mainState.imagesWidth / 100f,
            imageAlignment = mainState.imagesAlignment,
            imageCornerRadius = mainState.imagesCornersRoundness.dp,
            imageColorFilter = when (mainState.imagesColorEffects) {
                ReaderColorEffects.OFF -> null
                // Saturation 0 turns images grey.
                ReaderColorEffects.GRAYSCALE -> ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
                // BlendMode.Color takes hue and saturation from the font colour and keeps the
                // image's lightness, tinting it in the text colour.
                ReaderColorEffects.FONT -> ColorFilter.tint(fontColor, BlendMode.Color)
            },
            fontFamily = FontWithName.of(mainState.fontFamily),
            fontSize = mainState.fontSize.sp,
            fontThickness = ReaderFontThickness.of(mainState.fontThickness),
            fontStyle = if (mainState.isItalic) FontStyle.Italic else FontStyle.Normal,
            chapterTitleAlignment = mainState.chapterTitleAlignment,
            textAlignment = textAlignment,
            horizontalAlignment = textAlignment.alignment,
            letterSpacing = (mainState.letterSpacing / 100f).em,
            lineHeight = (mainState.fontSize + mainState.lineHeight).sp,
            paragraphIndentation = (mainState.paragraphIndentation * 6).sp,
            doubleClickTranslation = mainState.doubleClickTranslation,
            // Text can be selected while the menus show (a tap on it otherwise shows them)
            selectableText = state.showMenu,
            menuVisibility = readerModel::onEvent,
            scroll = readerModel::onEvent,
            changeProgress = readerModel::onEvent,
            scrollToChapter = readerModel::onEvent,
            restoreCheckpoint = readerModel::onEvent,
            leave = { event ->
                if (state.errorMessage == null) {
                    // A history entry is recorded only when the text was read (no errorMessage).
                    // It is recorded before the leave event saves the place and navigates.
                    historyModel.onEvent(HistoryEvent.OnInsertHistory(History(bookId = bookId, time = System.currentTimeMillis())))
                }
                readerModel.onEvent(event)
            },
            openTranslator = readerModel::onEvent,
            openShareApp = readerModel::onEvent,
            openWebSearch = readerModel::onEvent,
            openDictionary = readerModel::onEvent,
            showSettingsBottomSheet = readerModel::onEvent,
            showChaptersDrawer = readerModel::onEvent,
            lockMenuChange = readerModel::onEvent,
            resetCheckpoint = readerModel::onEvent,
            dismissDrawer = readerModel::onEvent,
            dismissBottomSheet = readerModel::onEvent,
            navigateToBookInfo = { changePath ->
                if (changePath) bookInfoModel.onEvent(BookInfoEvent.OnShowPathDialog)
                navigator.navigateBack()
                if (navigator.lastItem != BookInfoScreen(bookId)) navigator.navigate(BookInfoScreen(bookId))
            },
            navigateBack = { navigator.navigateBack() }
        )
    }

    /**
     * The names stored in ReaderState.bottomSheet and drawer for the open sheet and drawer.
     */
    companion object {
        const val CHAPTERS_DRAWER = "chapters_drawer"
        const val SETTINGS_BOTTOM_SHEET = "settings_bottom_sheet"

        @JvmField
        val CREATOR = object : Parcelable.Creator<ReaderScreen> {
            override fun createFromParcel(source: Parcel) = ReaderScreen(source.readInt())
            // A null-filled array of the requested size.
            override fun newArray(size: Int) = arrayOfNulls<ReaderScreen>(size)
        }
    }
}
