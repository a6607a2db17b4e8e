/*
 * Packages a SavedSearchUiModel, a one-argument callback and a Modifier as a function of a
 * Composer and an Integer that draws a saved search. Mode 0 draws it with renderSavedSearchItem
 * and any other mode with renderSavedSearchRow. Both get the same three values in the same order.
 */
package app.savedsearch2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import savedsearch.SavedSearchUiModel;

public final class ComposableInvoker implements Function2 {
    public final int mode;
    public final SavedSearchUiModel target;
    public final Function1 action;
    public final Modifier state;

    public ComposableInvoker(SavedSearchUiModel target, Function1 action, Modifier state, int extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        int mode = this.mode;
        // On the next line only getClass() is called on the Integer, so its value plays no part; a
        // null argument throws NullPointerException.
        Composer composer = (Composer) value;
        ((Integer) changed).getClass();
        switch (mode) {
            case 0:
                {
                    // The two branches pass different fixed constants through RecomposeScopeImplKt.z, so the two
                    // layouts receive different flag values.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                    SavedSearchComposables.renderSavedSearchItem(target, this.action, state, composer, flags);
                    break;
                }
            default:
                {
                    // Neither branch uses stored flags: each passes a fixed value through
                    // updateChangedFlags, so every instance with the same mode passes the same
                    // number.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    SavedSearchComposables.renderSavedSearchRow(target, this.action, state, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
