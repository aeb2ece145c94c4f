/*
 * Exposes the 18 dp and 8 dp spacer item bodies as ComposableLambda singletons, each created once
 * with the object.
 */
package ua.calralia.book_story.presentation.screens.book_info.components

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsBookInfoMoreBottomSheetKt {
    /**
     * Wraps the 18 dp spacer from BookInfoMoreBottomSheetLambda1.
     */
    val largeSpacerItem: ComposableLambda =
        composableLambdaInstance(1019286993, false, BookInfoMoreBottomSheetLambda1.content)

    /**
     * Wraps the 8 dp spacer from BookInfoMoreBottomSheetLambda2.
     */
    val smallSpacerItem: ComposableLambda =
        composableLambdaInstance(-9364434, false, BookInfoMoreBottomSheetLambda2.content)
}
