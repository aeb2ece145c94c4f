package ua.calralia.book_story;

/** Generated injector */
public interface Activity_GeneratedInjector {}
