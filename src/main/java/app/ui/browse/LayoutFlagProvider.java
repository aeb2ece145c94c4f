/*
 * Picks one of two booleans by the BrowseLayout's ordinal: the first constant yields
 * valueForFirst, the second yields valueForSecond. The constructor takes valueForSecond before
 * valueForFirst, so argument order matters.
 */
package app.ui.browse;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

import ua.calralia.book_story.domain.browse.BrowseLayout;

public final class LayoutFlagProvider implements Function0 {
    public final BrowseLayout layout;
    public final boolean valueForSecond;
    public final boolean valueForFirst;

    public LayoutFlagProvider(BrowseLayout layout, boolean valueForSecond, boolean valueForFirst) {
        this.layout = layout;
        this.valueForSecond = valueForSecond;
        this.valueForFirst = valueForFirst;
    }

    @Override
    public final Object invoke() {
        boolean flag;
        // A null layout fails here with NullPointerException.
        int ordinal = this.layout.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Any ordinal above 1 throws NoWhenBranchMatchedException, so a third BrowseLayout
                // constant needs its own branch.
                throw new NoWhenBranchMatchedException();
            }
            flag = this.valueForSecond;
        } else {
            flag = this.valueForFirst;
        }
        return Boolean.valueOf(flag);
    }
}
