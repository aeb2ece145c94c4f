/*
 * Implements a two-argument fold callback whose behaviour is chosen by mode. Mode 0 joins context
 * elements into a comma-separated string. Any other mode merges an element into an accumulated
 * CoroutineContext, first dropping any entry with the element's key and then keeping a
 * ContinuationInterceptor, if present, at the outer end.
 */
package coroutine

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Handles CoroutineContext folding operations.
 */
internal class CoroutineContextFolder(
    val mode: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(accumulator: Any?, element: Any?): Any? {
        return when (mode) {
            0 -> {
                accumulator as String
                element as CoroutineContext.Element
                // An empty accumulator starts the list without a separator: folding A and then B
                // from "" gives "A" and then "A, B".
                return if (accumulator.length == 0) element.toString()
                else "$accumulator, $element"
            }
            else -> {
                accumulator as CoroutineContext
                element as CoroutineContext.Element
                
                // Removing the element's key first makes a new element replace an old one with the
                // same key instead of adding a duplicate.
                val left = accumulator.minusKey(element.key)
                if (left === EmptyCoroutineContext) {
                    element
                } else {
                    // Keep the interceptor as the outermost element of the combined context.
                    val interceptor = left[ContinuationInterceptor.Key]
                    if (interceptor == null) {
                        CombinedContext(left, element)
                    } else {
                        val removed = left.minusKey(ContinuationInterceptor.Key)
                        if (removed === EmptyCoroutineContext) {
                            CombinedContext(element, interceptor)
                        } else {
                            CombinedContext(CombinedContext(removed, element), interceptor)
                        }
                    }
                }
            }
        }
    }
}
