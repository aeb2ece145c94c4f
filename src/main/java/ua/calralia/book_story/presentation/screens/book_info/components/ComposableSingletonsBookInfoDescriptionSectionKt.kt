/*
 * Wraps BookInfoDescriptionSectionLambda1.content once as a ComposableLambda held by a singleton
 * object, so every use shares one instance.
 */
package ua.calralia.book_story.presentation.screens.book_info.components

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsBookInfoDescriptionSectionKt {
    /**
     * The object builds this val once, when it is first initialised.
     */
    val descriptionSectionLambda: ComposableLambda =
        composableLambdaInstance(131812835, false, BookInfoDescriptionSectionLambda1.content)
}
