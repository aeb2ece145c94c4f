package app.reader;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ua.calralia.book_story.domain.reader.ReaderText;
import ua.calralia.book_story.ui.reader.ReaderEvent;

/**
 * Callback that opens the translator for the text captured when the instance is built. A later
 * change to the paragraph is not seen by an existing instance.
 */
public final class TranslatorAction implements Function0 {
    public final int variant;
    public final Function1 onOpenTranslator;
    public final ReaderText.Text text;
    public final ComponentActivity activity;

    public TranslatorAction(Function1 onOpenTranslator, ReaderText.Text text, ComponentActivity activity, int variant) {
        this.variant = variant;
        this.onOpenTranslator = onOpenTranslator;
        this.text = text;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Every variant sends the same event that opens the translator for this text.
        switch (variant) {
            case 0: {
                // Reads text.line.getText() at invoke time, so a null text or line throws here rather than
                // at construction.
                ReaderEvent.OnOpenTranslator readerEvent = new ReaderEvent.OnOpenTranslator(text.line.getText(), true, activity);
                onOpenTranslator.invoke(readerEvent);
                return Unit.INSTANCE;
            }
            default: {
                ReaderEvent.OnOpenTranslator readerEvent = new ReaderEvent.OnOpenTranslator(text.line.getText(), true, activity);
                onOpenTranslator.invoke(readerEvent);
                return Unit.INSTANCE;
            }
        }
    }
}
