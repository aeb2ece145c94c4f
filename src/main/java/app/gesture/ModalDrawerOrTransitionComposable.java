/*
 * Replays a call to either ModalDrawer or AnimatedTransition with arguments captured at
 * construction, so the composition runtime can re-run that call with a fresh Composer. Each
 * constructor fixes kind to 0 or 1 and stores its arguments in shared Object-typed fields whose
 * meaning depends on kind. invoke then casts those fields back to the types that kind's
 * constructor accepted. The second invoke argument is unboxed and then ignored, and the flags
 * passed on come only from the stored fields.
 */
package app.gesture;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.core.components.modal_drawer.ModalDrawerKt;
import ua.calralia.book_story.ui.theme.TransitionsKt;

public final class ModalDrawerOrTransitionComposable implements Function2 {
    public final int kind;
    public final boolean isOpen;
    public final int changedFlags;
    public final Object thirdArg;
    public final Object animationSpec;
    public final Function content;
    public final int defaultFlags;

    /**
     * Kind 0 constructor: changedFlags is passed on as ModalDrawer's second argument rather than
     * as flags, while defaultFlags becomes the change-flag value; thirdArg, animationSpec and
     * content hold a Function0, a Function2 and a Function1.
     */
    public ModalDrawerOrTransitionComposable(boolean isOpen, int changedFlags, Function0 thirdArg, Function2 animationSpec, Function1 content, int defaultFlags) {
        this.kind = 0;
        this.isOpen = isOpen;
        this.changedFlags = changedFlags;
        this.thirdArg = thirdArg;
        this.animationSpec = animationSpec;
        this.content = content;
        this.defaultFlags = defaultFlags;
    }

    /**
     * For kind 1, thirdArg holds the Modifier, animationSpec the AnimationSpec, and content the
     * composable content lambda. changedFlags and defaultFlags keep their usual restart roles.
     */
    public ModalDrawerOrTransitionComposable(boolean isOpen, Modifier thirdArg, AnimationSpec animationSpec, ComposableLambdaImpl content, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.isOpen = isOpen;
        this.thirdArg = thirdArg;
        this.animationSpec = animationSpec;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        // kind 0 shows the modal drawer, otherwise the animated transition
        switch (this.kind) {
            case 0:
                // The lowest bit of defaultFlags is set before updateChangedFlags, so defaultFlags
                // 4 is passed as updateChangedFlags(5).
                ModalDrawerKt.ModalDrawer(this.isOpen, this.changedFlags, (Function0) this.thirdArg, (Function2) this.animationSpec, (Function1) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1));
                return Unit.INSTANCE;
            default:
                // Here changedFlags is the value that gets the lowest bit and goes through
                // updateChangedFlags, and defaultFlags is passed untouched, the reverse of the
                // kind 0 branch.
                TransitionsKt.AnimatedTransition(this.isOpen, (Modifier) this.thirdArg, (AnimationSpec) this.animationSpec, (ComposableLambdaImpl) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
