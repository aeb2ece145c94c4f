/*
 * Declares an empty implementation of Compose's WindowRecomposerFactory interface that adds no
 * members.
 */
package app.ui;

import androidx.compose.ui.platform.WindowRecomposerFactory;

public final class DefaultWindowRecomposerFactory implements WindowRecomposerFactory {
}
