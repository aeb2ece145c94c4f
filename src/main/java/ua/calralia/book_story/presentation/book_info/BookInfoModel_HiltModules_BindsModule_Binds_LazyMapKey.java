/*
 * Declares only one public constant, KEY, whose value is zero.
 */
package ua.calralia.book_story.presentation.book_info;

public abstract class BookInfoModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
