/*
 * Runs one of six small actions on a Compose MutableState, picked by mode: toggling or clearing a
 * Boolean, reading a String or the reader's content, or grouping the library's books into category
 * tabs. The state's value must be of the type the mode expects, or the cast in invoke throws
 * ClassCastException. The returned object is Unit for the writing modes and the read value for the
 * others.
 */
package app.compose.screens;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import ua.calralia.book_story.R;
import ua.calralia.book_story.domain.library.book.SelectableBook;
import ua.calralia.book_story.domain.library.category.Category;
import ua.calralia.book_story.domain.library.category.CategoryWithBooks;
import ua.calralia.book_story.domain.ui.UIText;
import ua.calralia.book_story.ui.library.LibraryState;
import ua.calralia.book_story.ui.reader.ReaderState;

public final class LibraryStateAction implements Function0 {
    public final MutableState state;
    public final int mode;

    public LibraryStateAction(int mode, MutableState state) {
        this.mode = mode;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState = this.state;
        switch (this.mode) {
            // Modes 0 and 2 do the same thing: flip the Boolean, so false becomes true and true
            // becomes false; a null value throws on unboxing.
            case 0:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            // Builds four tabs in fixed order: reading, already read, planning, dropped. Each tab
            // keeps the books from the library state whose category matches, in their original
            // order. With books in categories READING, DROPPED, READING, the reading tab gets the
            // first and third, the dropped tab the second, and the other two get empty lists; an
            // empty library gives four empty tabs.
            case 1:
                Category readingCategory = Category.READING;
                UIText.StringResource readingTitle = new UIText.StringResource(R.string.reading_tab);
                // The state is read again for each tab rather than once, so each filter pass sees
                // whatever value the state holds at that moment.
                Iterable readingSource = ((LibraryState) mutableState.getValue()).books;
                ArrayList readingBooks = new ArrayList();
                for (Object item : readingSource) {
                    if (((SelectableBook) item).book.category == Category.READING) {
                        readingBooks.add(item);
                    }
                }
                CategoryWithBooks readingTab = new CategoryWithBooks(readingCategory, readingTitle, readingBooks);
                Category alreadyReadCategory = Category.ALREADY_READ;
                UIText.StringResource alreadyReadTitle = new UIText.StringResource(R.string.already_read_tab);
                Iterable alreadyReadSource = ((LibraryState) mutableState.getValue()).books;
                ArrayList alreadyReadBooks = new ArrayList();
                for (Object item : alreadyReadSource) {
                    if (((SelectableBook) item).book.category == Category.ALREADY_READ) {
                        alreadyReadBooks.add(item);
                    }
                }
                CategoryWithBooks alreadyReadTab = new CategoryWithBooks(alreadyReadCategory, alreadyReadTitle, alreadyReadBooks);
                Category planningCategory = Category.PLANNING;
                UIText.StringResource planningTitle = new UIText.StringResource(R.string.planning_tab);
                Iterable planningSource = ((LibraryState) mutableState.getValue()).books;
                ArrayList planningBooks = new ArrayList();
                for (Object item : planningSource) {
                    if (((SelectableBook) item).book.category == Category.PLANNING) {
                        planningBooks.add(item);
                    }
                }
                CategoryWithBooks planningTab = new CategoryWithBooks(planningCategory, planningTitle, planningBooks);
                Category droppedCategory = Category.DROPPED;
                UIText.StringResource droppedTitle = new UIText.StringResource(R.string.dropped_tab);
                Iterable droppedSource = ((LibraryState) mutableState.getValue()).books;
                ArrayList droppedBooks = new ArrayList();
                for (Object item : droppedSource) {
                    if (((SelectableBook) item).book.category == Category.DROPPED) {
                        droppedBooks.add(item);
                    }
                }
                return CollectionsKt.listOf(new CategoryWithBooks[]{readingTab, alreadyReadTab, planningTab, new CategoryWithBooks(droppedCategory, droppedTitle, droppedBooks)});
            case 2:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            // Read-only modes: 3 returns the ReaderState's content and 4 the String itself;
            // neither writes the state.
            case 3:
                return ((ReaderState) mutableState.getValue()).content;
            case 4:
                return (String) mutableState.getValue();
            // Every other mode sets the Boolean to false, whatever it held.
            default:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
