/*
 * Declares one inject method, called on the activity's component to inject MainActivity.
 */
package ua.calralia.book_story.presentation.main;

public interface MainActivity_GeneratedInjector {
  void inject(MainActivity mainActivity);
}
