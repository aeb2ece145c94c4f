/*
 * One Function2 replays one of three composable calls (SelectionContainer, Navigator or
 * SettingsLayout), chosen by the kind that each constructor fixes. The six generic slots hold
 * different argument types per kind. invoke casts them back to the types its target takes, so each
 * constructor and its switch branch must agree on the slot layout. Every branch forwards the
 * stored $changed, with its low bit set and run through updateChangedFlags, together with the
 * composer passed in.
 */
package ui.components;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ua.calralia.book_story.domain.navigator.Screen;
import ua.calralia.book_story.presentation.core.components.common.SelectionContainerKt;
import ua.calralia.book_story.presentation.navigator.NavigatorKt;
import ua.calralia.book_story.presentation.settings.SettingsLayoutKt;

public final class ComposableCallLambda implements Function2 {
    // 0: selection container, 1: navigator, 2: settings layout
    public final int kind;
    public final int $changed;
    /**
     * Typed as Function because it holds a Function1 callback in kind 0, the Function2
     * navigationBar in kind 1 and a Function0 in kind 2.
     */
    public final Function fifth;
    public final Object fourth;
    public final Object primary;
    public final Object secondary;
    /**
     * Holds the content lambda in kinds 0 and 1 and the last Function0 in kind 2, which is why it
     * is typed only as Function.
     */
    public final Function sixth;
    public final Object third;

    /**
     * Kind 0 slots: third=onCopyRequested, primary/secondary/fourth/fifth are the four Function1
     * callbacks, sixth=content.
     */
    public ComposableCallLambda(Function0 onCopyRequested, Function1 onShareRequested, Function1 onWebSearchRequested, Function1 onTranslateRequested, Function1 onDictionaryRequested, ComposableLambdaImpl content, int $changed) {
        this.kind = 0;
        this.third = onCopyRequested;
        this.primary = onShareRequested;
        this.secondary = onWebSearchRequested;
        this.fourth = onTranslateRequested;
        this.fifth = onDictionaryRequested;
        this.sixth = content;
        this.$changed = $changed;
    }

    /**
     * Kind 1 slots: third=modifier, fourth=initialScreen, fifth=navigationBar, primary/secondary are the
     * callbacks, sixth=content. A mismatch between these slots and the casts in invoke throws
     * ClassCastException.
     */
    public ComposableCallLambda(Modifier modifier, Screen initialScreen, Function2 navigationBar, Function1 transitionSpec, Function1 contentKey, ComposableLambdaImpl content, int $changed) {
        this.kind = 1;
        this.third = modifier;
        this.fourth = initialScreen;
        this.fifth = navigationBar;
        this.primary = transitionSpec;
        this.secondary = contentKey;
        this.sixth = content;
        this.$changed = $changed;
    }

    /**
     * Kind 2 uses the slots in plain order: primary=listState, secondary=paddingValues, then third through
     * sixth hold the four Function0 values.
     */
    public ComposableCallLambda(LazyListState listState, PaddingValues paddingValues, Function0 navigateToGeneralSettings, Function0 navigateToAppearanceSettings, Function0 navigateToReaderSettings, Function0 navigateToBrowseSettings, int $changed) {
        this.kind = 2;
        this.primary = listState;
        this.secondary = paddingValues;
        this.third = navigateToGeneralSettings;
        this.fourth = navigateToAppearanceSettings;
        this.fifth = navigateToReaderSettings;
        this.sixth = navigateToBrowseSettings;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Only the three constructors set kind, to 0, 1 or 2, so the default branch serves kind 2.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                // In kind 0 the stored content is handed on as a Function2.
                ComposableLambdaImpl sixth = (ComposableLambdaImpl) this.sixth;
                SelectionContainerKt.SelectionContainer((Function0) this.third, (Function1) this.primary, (Function1) this.secondary, (Function1) this.fourth, (Function1) this.fifth, (Function2) sixth, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                // Here the same kind of stored content is handed on as a Function3, one parameter
                // more than in kind 0, matching Navigator's content parameter.
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.sixth;
                // Slots are read in Navigator's argument order, which is not slot order: third,
                // fourth, fifth, then primary and secondary.
                NavigatorKt.Navigator((Modifier) this.third, (Screen) this.fourth, (Function2) this.fifth, (Function1) this.primary, (Function1) this.secondary, (Function3) content, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                // Slots are read primary through sixth, the same order the kind 2 constructor
                // filled them.
                SettingsLayoutKt.SettingsLayout((LazyListState) this.primary, (PaddingValues) this.secondary, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, (Function0) this.sixth, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
