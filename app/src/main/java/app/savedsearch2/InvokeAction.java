/*
 * Wraps a one-argument callback and its SavedSearchUiModel as a no-argument function, so a caller
 * can run action(target) later without supplying anything.
 */
package app.savedsearch2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchUiModel;

public final class InvokeAction implements Function0 {
    public final int mode;
    public final Function1 action;
    public final SavedSearchUiModel target;

    public InvokeAction(int mode, SavedSearchUiModel target, Function1 action) {
        this.mode = mode;
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Mode 0 and every other mode do the same thing: pass target to action, drop its result
        // and return Unit.INSTANCE.
        switch (mode) {
            case 0:
                {
                    action.invoke(target);
                    return Unit.INSTANCE;
                }
            default:
                {
                    action.invoke(target);
                    return Unit.INSTANCE;
                }
        }
    }
}
