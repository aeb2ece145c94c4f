/*
 * Exposes the two info-section decoration lambdas as ComposableLambda singletons, each built once
 * from its own content lambda when the object initialises.
 */
package ua.calralia.book_story.presentation.screens.book_info.components

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsBookInfoInfoSectionKt {
    /**
     * Wraps BookInfoInfoSectionLambda1 and uses a key distinct from secondDecorationBox.
     */
    val firstDecorationBox: ComposableLambda =
        composableLambdaInstance(693819115, false, BookInfoInfoSectionLambda1.content)

    /**
     * Has the same layout as firstDecorationBox but is a separate instance with its own key.
     */
    val secondDecorationBox: ComposableLambda =
        composableLambdaInstance(-841062001, false, BookInfoInfoSectionLambda2.content)
}
