/*
 * Exposes a single int constant set to zero; it has no behaviour.
 */
package ua.calralia.book_story.presentation.navigator;

public abstract class Navigator_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Being static final, it can serve in annotations and switch labels.
   */
  public static final int DEFAULT_KEY = 0;
}
