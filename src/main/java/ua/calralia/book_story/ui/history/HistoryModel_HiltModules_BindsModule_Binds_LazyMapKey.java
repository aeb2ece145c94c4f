/*
 * Declares only a compile-time constant KEY with the value zero, and no other members.
 */
package ua.calralia.book_story.ui.history;

public abstract class HistoryModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
