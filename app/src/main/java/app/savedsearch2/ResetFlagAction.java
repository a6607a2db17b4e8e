/*
 * Builds a no-argument function that first sets a Compose MutableState flag to false and then
 * hands the stored SavedSearchUiModel to a callback.
 */
package app.savedsearch2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchUiModel;

public final class ResetFlagAction implements Function0 {
    public final int mode;
    public final Function1 action;
    public final SavedSearchUiModel target;
    public final MutableState flagState;

    public ResetFlagAction(Function1 action, SavedSearchUiModel target, MutableState flagState, int mode) {
        this.mode = mode;
        this.action = action;
        this.target = target;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        // Mode 0 and every other mode run the same two steps, in the same order.
        switch (mode) {
            case 0:
                {
                    // The flag is cleared before the callback runs, so if the callback reads
                    // flagState it already sees false.
                    flagState.setValue(Boolean.FALSE);
                    action.invoke(target);
                    break;
                }
            default:
                {
                    flagState.setValue(Boolean.FALSE);
                    action.invoke(target);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
