/*
 * Declares only one public constant, KEY, whose value is zero.
 */
package ua.calralia.book_story.presentation.browse;

public abstract class BrowseModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
