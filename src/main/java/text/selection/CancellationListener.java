/*
 * Reacts to the cancellation of a CancellationSignal in one of two ways, chosen by mode. Mode 0
 * treats target as a JobSupport and calls its a(null). Any other mode treats target as a
 * TextFieldSelectionManager and, if it is present, calls e and then f with TextRange.c on its d
 * state.
 */
package text.selection;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.TextRange;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class CancellationListener implements CancellationSignal.OnCancelListener {
    public final int mode;
    public final Object target;

    public CancellationListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        Object target = this.target;
        switch (this.mode) {
            case 0:
                ((JobSupport) ((Job) target)).a(null);
                return;
            default:
                HandwritingGestureApi34 handwritingGestureApi34 = HandwritingGestureApi34.a;
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) target;
                // A null manager ends the callback without effect, whereas mode 0 has no such
                // check.
                if (textFieldSelectionManager == null) {
                    return;
                }
                LegacyTextFieldState textFieldState = textFieldSelectionManager.d;
                if (textFieldState != null) {
                    TextRange.b.getClass();
                    textFieldState.e(TextRange.c);
                }
                // d is read again rather than reusing textFieldState, so the second call sees
                // whatever d holds after e has run.
                LegacyTextFieldState textFieldState2 = textFieldSelectionManager.d;
                if (textFieldState2 != null) {
                    TextRange.b.getClass();
                    textFieldState2.f(TextRange.c);
                }
        }
    }
}
