/*
 * Holds every argument of one ModalBottomSheet call so that invoke can repeat that call with the
 * Composer it is given, which lets it serve as a restart lambda taking a composer and an int. The
 * fields are set once in the constructor and are read only by invoke.
 */
package bottomsheets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ua.calralia.book_story.presentation.core.components.modal_bottom_sheet.ModalBottomSheetKt;

/**
 * Restart lambda for ModalBottomSheet. Both colors are kept as raw long values and passed back
 * unchanged. dragHandle and contentLambda are forwarded, in that order, as the callee's eighth
 * and ninth arguments.
 */
public final class ModalBottomSheetComposable implements Function2 {
    public final Modifier modifier;
    public final boolean hasFixedHeight;
    public final long scrimColor;
    public final Shape shape;
    public final long containerColor;
    public final Function0 onDismiss;
    public final boolean skipPartiallyExpanded;
    public final Function2 dragHandle;
    public final ComposableLambdaImpl contentLambda;
    public final int changedFlags;
    public final int defaultFlags;

    public ModalBottomSheetComposable(Modifier modifier, boolean hasFixedHeight, long scrimColor, Shape shape, long containerColor, Function0 onDismiss, boolean skipPartiallyExpanded, Function2 dragHandle, ComposableLambdaImpl contentLambda, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.hasFixedHeight = hasFixedHeight;
        this.scrimColor = scrimColor;
        this.shape = shape;
        this.containerColor = containerColor;
        this.onDismiss = onDismiss;
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.dragHandle = dragHandle;
        this.contentLambda = contentLambda;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        ((Integer) changed).intValue();
        // changedFlags gets its lowest bit set and then goes through updateChangedFlags, so 6
        // becomes updateChangedFlags(7); defaultFlags is passed unchanged, and contentLambda is
        // cast to Function3 to match the callee's parameter.
        ModalBottomSheetKt.ModalBottomSheet(this.modifier, this.hasFixedHeight, this.scrimColor, this.shape, this.containerColor, this.onDismiss, this.skipPartiallyExpanded, this.dragHandle, (Function3) this.contentLambda, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
