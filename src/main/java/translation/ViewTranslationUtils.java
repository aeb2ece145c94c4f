/*
 * Static helpers for Android view translation that build a request for a view or one of its
 * virtual children, and that read or write the value stored under the "android:text" key.
 */
package translation;

import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class ViewTranslationUtils {
    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse viewTranslationResponse) {
        // Uses the same key as setRequestText, so the two must change together.
        return viewTranslationResponse.getValue("android:text");
    }

    /**
     * virtualChildId picks a virtual child inside the view named by autofillId.
     */
    public static ViewTranslationRequest.Builder createRequestBuilder(AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }

    public static void noOp() {
    }

    public static void setRequestText(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        builder.setValue("android:text", translationRequestValue);
    }
}
