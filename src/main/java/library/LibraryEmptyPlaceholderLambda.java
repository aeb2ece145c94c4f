package library;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.library.LibraryEmptyPlaceholderKt;

/**
 * Restart lambda that calls the empty library placeholder again with its captured arguments.
 */
public final class LibraryEmptyPlaceholderLambda implements Function2 {
    public final BoxScopeInstance boxScope;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Function0 action;
    public final int changed;

    /**
     * boxScope is the BoxScopeInstance passed first to LibraryEmptyPlaceholder. The three flags
     * share a type, so their order must match its parameters.
     */
    public LibraryEmptyPlaceholderLambda(BoxScopeInstance boxScope, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function0 action, int changed) {
        this.boxScope = boxScope;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).getClass();
        // The lowest bit is set on the captured change word.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LibraryEmptyPlaceholderKt.LibraryEmptyPlaceholder(this.boxScope, this.firstFlag, this.secondFlag, this.thirdFlag, this.action, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
