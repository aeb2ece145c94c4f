/*
 * Wraps a Function0 so that invoking the wrapper invokes the wrapped action and then returns Unit,
 * whatever the action itself returned. The variant code is kept alongside it, but every switch
 * branch, including default, performs the same call, so the observed behaviour does not depend on
 * it.
 */
package app.compose.wrappers;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitAction implements Function0 {
    /**
     * Any int is accepted. Values outside 0 to 28, negatives included, reach the default branch,
     * which acts like the others.
     */
    public final int variant;
    /**
     * Called exactly once per invoke. A null action makes invoke throw NullPointerException, and
     * anything the action throws propagates unchanged.
     */
    public final Function0 action;

    public UnitAction(Function0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    /**
     * Always sets variant 14 and stores the given action, so it behaves the same as
     * UnitAction(action, 14).
     */
    public UnitAction(Function0 action, MutableState mutableState) {
        this.variant = 14;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Each branch drops the return value of action.invoke() and returns Unit.INSTANCE instead,
        // so a caller never sees the action's own result.
        switch (this.variant) {
            case 0: {
                // Runs the action synchronously on the calling thread. Nothing is cached, so
                // repeated invokes repeat its side effects.
                action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 12: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 13: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 14: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 15: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 17: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 18: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 19: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 20: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 21: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 22: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 23: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 24: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 25: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 26: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 27: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 28: {
                action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
