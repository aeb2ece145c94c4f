/*
 * Maps an Evaluator to an int by casting the argument and returning its a() result; any other type
 * throws ClassCastException.
 */
package selector;

import java.util.function.ToIntFunction;

import org.jsoup.select.Evaluator;

public final class EvaluatorIntFunction implements ToIntFunction {
    @Override
    public final int applyAsInt(Object evaluator) {
        return ((Evaluator) evaluator).a();
    }
}
