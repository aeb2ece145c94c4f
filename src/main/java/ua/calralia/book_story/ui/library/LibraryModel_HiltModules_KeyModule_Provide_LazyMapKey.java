/*
 * Holds one compile-time constant, KEY, set to zero; nothing else.
 */
package ua.calralia.book_story.ui.library;

public abstract class LibraryModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
