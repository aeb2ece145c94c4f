/*
 * Repeats ReaderTopBar with the book, the current chapter, the loading flag, chapter progress, the
 * menu-lock and fullscreen flags, and seven callbacks captured at construction. invoke takes the
 * Composer, discards its int argument and passes the two normalised change masks after it. The
 * callbacks are stored and forwarded only; none is called here.
 */
package app.reader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.library.book.Book;
import ua.calralia.book_story.domain.reader.ReaderText;
import ua.calralia.book_story.presentation.reader.ReaderTopBarKt;

public final class TopBarComposable implements Function2 {
    public final Book book;
    public final ReaderText.Chapter currentChapter;
    public final boolean isLoading;
    public final float chapterProgress;
    public final boolean lockMenu;
    public final boolean fullscreenMode;
    public final Function1 onLeave;
    public final Function1 onMenuVisibility;
    public final Function1 onShowChapters;
    public final Function1 onShowSettings;
    public final Function1 onLockMenu;
    public final Function1 onScrollToChapter;
    public final Function0 onNavigateBack;
    /**
     * 13 value parameters at ten per mask: changed covers book through onShowSettings, and
     * changed1 covers the last three, onLockMenu, onScrollToChapter and onNavigateBack.
     */
    public final int changed;
    public final int changed1;

    public TopBarComposable(Book book, ReaderText.Chapter currentChapter, boolean isLoading, float chapterProgress, boolean lockMenu, boolean fullscreenMode, Function1 onLeave, Function1 onMenuVisibility, Function1 onShowChapters, Function1 onShowSettings, Function1 onLockMenu, Function1 onScrollToChapter, Function0 onNavigateBack, int changed, int changed1) {
        this.book = book;
        this.currentChapter = currentChapter;
        this.isLoading = isLoading;
        this.chapterProgress = chapterProgress;
        this.lockMenu = lockMenu;
        this.fullscreenMode = fullscreenMode;
        this.onLeave = onLeave;
        this.onMenuVisibility = onMenuVisibility;
        this.onShowChapters = onShowChapters;
        this.onShowSettings = onShowSettings;
        this.onLockMenu = onLockMenu;
        this.onScrollToChapter = onScrollToChapter;
        this.onNavigateBack = onNavigateBack;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on only in the first mask; the second goes through updateChangedFlags as
        // recorded.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Six raw Function1 callbacks sit side by side, so swapping two of them compiles and
        // silently routes one callback's events to another; keep the order as ReaderTopBar
        // declares it.
        ReaderTopBarKt.ReaderTopBar(book, currentChapter, isLoading, chapterProgress, lockMenu, fullscreenMode, onLeave, onMenuVisibility, onShowChapters, onShowSettings, onLockMenu, onScrollToChapter, onNavigateBack, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
