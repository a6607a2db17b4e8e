/*
 * Renders the message of a BottomSheetCloser's current error as text inside a Compose composition.
 * The public invoke casts its two arguments to a Composer and an Integer holding change flags.
 * Every caseIndex value sends them to the same private invoke. That method either calls
 * TextComponent.render with the error message, or tells the composer to skip the group when it
 * reports nothing to redo. The error is read through getError() at render time, not captured when
 * the object is built, so a later error shows on the next executed pass.
 */
package app.injection2;

import app.chat.BottomSheetCloser;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.notificationpreferences.ui.TextComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorHandlerFunction implements Function2 {
    /**
     * Set once at construction; every value from 0 to 25, and any other value through the default
     * branch, leads to the same rendering path.
     */
    public final int caseIndex;
    /**
     * Queried for its error on each executed render, never when the group is skipped.
     */
    public final BottomSheetCloser $errorSource;

    public ErrorHandlerFunction(BottomSheetCloser errorSource, int caseIndex) {
        this.caseIndex = caseIndex;
        this.$errorSource = errorSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before dispatch, so a non-Composer first argument or a
        // non-Integer second argument throws ClassCastException whatever the caseIndex.
        switch (this.caseIndex) {
            case 0:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            default:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
        }
    }

    private Object invoke(Composer composer, int i) {
        // The cast requires the composer to be a ComposerImpl. For example, with i = 2, (i & 3) !=
        // 2 is false and i & 1 is 0, so shouldExecute may return false. With i = 0 or i = 1, the
        // first argument is true and the text is rendered.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Emits the error text again unless the composer may skip this group
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            // Passes only the error message and the composer, with null, zero and false in the
            // other positions and the fixed trailing int the call expects.
            TextComponent.render(this.$errorSource.getError().getMessage(), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
        } else {
            // Skipping leaves the previously emitted text in place, and errorSource is not read on
            // this path.
            composerImpl.skipToGroupEnd();
        }
        // Returns Unit whichever branch ran, as the Function2 contract requires a return value.
        return Unit.INSTANCE;
    }
}
