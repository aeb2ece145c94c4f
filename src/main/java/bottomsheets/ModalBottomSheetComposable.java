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
 * unchanged. sheetContent and contentLambda are forwarded, in that order, as the callee's eighth
 * and ninth arguments.
 */
public final class ModalBottomSheetComposable implements Function2 {
    public final Modifier modifier;
    public final boolean isVisible;
    public final long containerColor;
    public final Shape shape;
    public final long contentColor;
    public final Function0 onDismiss;
    public final boolean scrimEnabled;
    public final Function2 sheetContent;
    public final ComposableLambdaImpl contentLambda;
    public final int changedFlags;
    public final int defaultFlags;

    public ModalBottomSheetComposable(Modifier modifier, boolean isVisible, long containerColor, Shape shape, long contentColor, Function0 onDismiss, boolean scrimEnabled, Function2 sheetContent, ComposableLambdaImpl contentLambda, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.isVisible = isVisible;
        this.containerColor = containerColor;
        this.shape = shape;
        this.contentColor = contentColor;
        this.onDismiss = onDismiss;
        this.scrimEnabled = scrimEnabled;
        this.sheetContent = sheetContent;
        this.contentLambda = contentLambda;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The changed argument is ignored. Each replay ORs bit 0 into the captured changedFlags and
     * passes defaultFlags as captured, so the callee still resolves defaulted parameters.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        ((Integer) changed).intValue();
        ModalBottomSheetKt.ModalBottomSheet(this.modifier, this.isVisible, this.containerColor, this.shape, this.contentColor, this.onDismiss, this.scrimEnabled, this.sheetContent, (Function3) this.contentLambda, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
