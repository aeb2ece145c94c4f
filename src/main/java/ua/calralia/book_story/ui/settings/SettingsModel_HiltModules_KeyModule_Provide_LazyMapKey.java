/*
 * Holds one compile-time constant, KEY, set to zero; nothing else.
 */
package ua.calralia.book_story.ui.settings;

public abstract class SettingsModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
