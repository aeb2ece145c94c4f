package app.compose.screens;

import android.os.Parcelable;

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
import ua.calralia.book_story.ui.library.LibraryScreen;
import ua.calralia.book_story.ui.library.LibraryState;
import ua.calralia.book_story.ui.reader.ReaderScreen;
import ua.calralia.book_story.ui.reader.ReaderState;

/**
 * One action class over a MutableState whose value type depends on mode. It is Boolean for 0, 2
 * and the default, LibraryState for 1, ReaderState for 3 and String for 4. A mismatched type
 * throws ClassCastException.
 */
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
            case 0:
                // Flips the stored Boolean. A null value throws on unboxing.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                // Builds the four library tabs in a fixed order: reading, already read, planning,
                // dropped. Each tab keeps the books' original order.
                LibraryScreen libraryScreen = LibraryScreen.INSTANCE;
                Category category = Category.READING;
                UIText.StringResource stringResource = new UIText.StringResource(R.string.reading_tab);
                // The state is read again for each tab rather than once. Every tab filters the
                // full book list by exact category match.
                Iterable iterable = ((LibraryState) mutableState.getValue()).books;
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    if (((SelectableBook) obj).book.category == Category.READING) {
                        arrayList.add(obj);
                    }
                }
                // An empty book list still yields all four tabs, each with an empty list. A book
                // whose category is none of the four appears in no tab.
                CategoryWithBooks categoryWithBooks = new CategoryWithBooks(category, stringResource, arrayList);
                Category category2 = Category.ALREADY_READ;
                UIText.StringResource stringResource2 = new UIText.StringResource(R.string.already_read_tab);
                Iterable iterable2 = ((LibraryState) mutableState.getValue()).books;
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : iterable2) {
                    if (((SelectableBook) obj2).book.category == Category.ALREADY_READ) {
                        arrayList2.add(obj2);
                    }
                }
                CategoryWithBooks categoryWithBooks2 = new CategoryWithBooks(category2, stringResource2, arrayList2);
                Category category3 = Category.PLANNING;
                UIText.StringResource stringResource3 = new UIText.StringResource(R.string.planning_tab);
                Iterable iterable3 = ((LibraryState) mutableState.getValue()).books;
                ArrayList arrayList3 = new ArrayList();
                for (Object obj3 : iterable3) {
                    if (((SelectableBook) obj3).book.category == Category.PLANNING) {
                        arrayList3.add(obj3);
                    }
                }
                CategoryWithBooks categoryWithBooks3 = new CategoryWithBooks(category3, stringResource3, arrayList3);
                Category category4 = Category.DROPPED;
                UIText.StringResource stringResource4 = new UIText.StringResource(R.string.dropped_tab);
                Iterable iterable4 = ((LibraryState) mutableState.getValue()).books;
                ArrayList arrayList4 = new ArrayList();
                for (Object obj4 : iterable4) {
                    if (((SelectableBook) obj4).book.category == Category.DROPPED) {
                        arrayList4.add(obj4);
                    }
                }
                // The array order here is the tab order. For example, books in READING, DROPPED,
                // READING give tab lists of sizes 2, 0, 0, 1.
                return CollectionsKt.listOf(new CategoryWithBooks[]{categoryWithBooks, categoryWithBooks2, categoryWithBooks3, new CategoryWithBooks(category4, stringResource4, arrayList4)});
            case 2:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 3:
                Parcelable.Creator<ReaderScreen> creator = ReaderScreen.CREATOR;
                // Returns the reader content itself, not a copy made here.
                return ((ReaderState) mutableState.getValue()).content;
            case 4:
                return (String) mutableState.getValue();
            default:
                // The default branch only clears the flag, never toggles it, so repeated calls
                // leave it false.
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
