package app.compose.wrappers;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.about.AboutScaffoldKt;

/**
 * Restart callback that calls AboutScaffold again with the arguments captured when it was built.
 * The fields are listed in the order that call takes them.
 */
public final class AboutScaffoldFunction implements Function2 {
    public final TopAppBarScrollBehavior scrollBehavior;
    public final boolean expanded;
    public final LazyListState listState;
    public final Function1 onEvent;
    public final Function1 onNavigate;
    public final Function0 onBack;
    public final Function0 onCreditsClick;
    public final Function0 onLicensesClick;
    public final int changed;

    public AboutScaffoldFunction(TopAppBarScrollBehavior scrollBehavior, boolean expanded, LazyListState listState, Function1 onEvent, Function1 onNavigate, Function0 onBack, Function0 onCreditsClick, Function0 onLicensesClick, int changed) {
        this.scrollBehavior = scrollBehavior;
        this.expanded = expanded;
        this.listState = listState;
        this.onEvent = onEvent;
        this.onNavigate = onNavigate;
        this.onBack = onBack;
        this.onCreditsClick = onCreditsClick;
        this.onLicensesClick = onLicensesClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The incoming flag argument is unboxed and then ignored. The flags captured at
        // construction are used instead, with bit 0 set (the Compose runtime's force bit) before
        // updateChangedFlags adjusts them.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AboutScaffoldKt.AboutScaffold(this.scrollBehavior, this.expanded, this.listState, this.onEvent, this.onNavigate, this.onBack, this.onCreditsClick, this.onLicensesClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
