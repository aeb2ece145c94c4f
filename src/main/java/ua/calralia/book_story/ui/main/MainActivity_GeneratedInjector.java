/*
 * An empty type; the context listener casts the generated component to it, so the component must
 * implement it.
 */
package ua.calralia.book_story.ui.main;

public interface MainActivity_GeneratedInjector {
}
