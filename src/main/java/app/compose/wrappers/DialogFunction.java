package app.compose.wrappers;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.accompanist.permissions.PermissionState;
import com.mikepenz.aboutlibraries.entity.Library;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.data.remote.dto.LatestReleaseInfo;
import ua.calralia.book_story.presentation.about.AboutUpdateDialogKt;
import ua.calralia.book_story.presentation.book_info.BookInfoDeleteDialogKt;
import ua.calralia.book_story.presentation.browse.BrowsePermissionDialogKt;
import ua.calralia.book_story.presentation.credits.CreditsLayoutKt;
import ua.calralia.book_story.presentation.history.HistoryDialogKt;
import ua.calralia.book_story.presentation.license_info.LicenseInfoLayoutKt;

// Recomposes one of several dialogs or layouts, chosen by type; the fields are cast per type.
public final class DialogFunction implements Function2 {
    public final int type;
    public final Object data;
    public final Object param;
    public final Object secondArg;
    public final int changed;

    /**
     * Always type 3 (CreditsLayout). Here param comes before secondArg, which is the reverse of
     * the general constructor.
     */
    public DialogFunction(PaddingValues data, LazyListState param, Function1 secondArg, int changed) {
        this.type = 3;
        this.data = data;
        this.param = param;
        this.secondArg = secondArg;
        this.changed = changed;
    }

    /**
     * The general constructor takes data, secondArg, param, changed and type, in that order.
     * Arguments are only cast in invoke, so a wrong argument type fails there with
     * ClassCastException, not at construction.
     */
    public DialogFunction(Object data, Object secondArg, Object param, int changed, int type) {
        this.type = type;
        this.data = data;
        this.secondArg = secondArg;
        this.param = param;
        this.changed = changed;
    }

    /**
     * Always type 1. The first argument is stored in secondArg and the Function0 in data, which
     * matches the order BookInfoDeleteDialog takes them.
     */
    public DialogFunction(Function1 event, Function1 param, Function0 data, int changed) {
        this.type = 1;
        this.secondArg = event;
        this.param = param;
        this.data = data;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        int updatedChanged;
        switch (this.type) {
            case 0:
                composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AboutUpdateDialogKt.AboutUpdateDialog((LatestReleaseInfo) this.data, (Function1) this.secondArg, (Function1) this.param, composer, updatedChanged);
                return Unit.INSTANCE;
            case 1:
                composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BookInfoDeleteDialogKt.BookInfoDeleteDialog((Function1) this.secondArg, (Function1) this.param, (Function0) this.data, composer, updatedChanged);
                return Unit.INSTANCE;
            case 2:
                composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BrowsePermissionDialogKt.BrowsePermissionDialog((PermissionState) this.data, (Function1) this.secondArg, (Function1) this.param, composer, updatedChanged);
                return Unit.INSTANCE;
            case 3:
                composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CreditsLayoutKt.CreditsLayout((PaddingValues) this.data, (LazyListState) this.param, (Function1) this.secondArg, composer, updatedChanged);
                return Unit.INSTANCE;
            case 4:
                composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HistoryDialogKt.HistoryDialog((String) this.data, (Function1) this.secondArg, (Function1) this.param, composer, updatedChanged);
                return Unit.INSTANCE;
            // Any type outside 0 to 4 ends up here. For this layout, secondArg must hold a
            // PaddingValues and param a LazyListState, whatever their names suggest.
            default:
                composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LicenseInfoLayoutKt.LicenseInfoLayout((Library) this.data, (PaddingValues) this.secondArg, (LazyListState) this.param, composer, updatedChanged);
                return Unit.INSTANCE;
        }
    }
}
