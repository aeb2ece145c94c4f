/*
 * Declares a single public static constant, KEY, set to zero.
 */
package ua.calralia.book_story.presentation.browse;

public abstract class BrowseModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
