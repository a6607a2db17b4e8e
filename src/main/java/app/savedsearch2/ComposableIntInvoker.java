/*
 * Turns a SavedSearchUiModel and stored flags into a function of a Composer and an Integer that
 * draws one piece of saved-search text. Modes 0 and 1 draw the locations text, and every other
 * mode draws the formatted date. Each call passes the Composer it was given and the stored flags
 * after updateChangedFlags.
 */
package app.savedsearch2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import savedsearch.SavedSearchUiModel;

public final class ComposableIntInvoker implements Function2 {
    public final int mode;
    public final SavedSearchUiModel target;
    public final int flags;

    public ComposableIntInvoker(SavedSearchUiModel target, int flags, int mode) {
        this.mode = mode;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        int mode = this.mode;
        // The Integer is unboxed on the next line and its value is thrown away; a non-Integer
        // fails with ClassCastException and null fails with NullPointerException, before anything
        // is drawn.
        Composer composer = (Composer) value;
        ((Integer) changed).intValue();
        switch (mode) {
            case 0:
                {
                    // Bit 0 is always set on the stored flags before they pass through RecomposeScopeImplKt.z; for
                    // example, stored flags of 6 become 7.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    SavedSearchComposables.renderLocationsText(target, composer, updatedFlags);
                    break;
                }
            case 1:
                {
                    // Mode 1 makes exactly the same call as mode 0, so both draw the locations
                    // text.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    SavedSearchComposables.renderLocationsText(target, composer, updatedFlags);
                    break;
                }
            default:
                {
                    // Any mode other than 0 or 1 comes here; for example, with stored flags of 2,
                    // updateChangedFlags receives 3.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    SavedSearchComposables.renderFormattedDate(target, composer, updatedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
