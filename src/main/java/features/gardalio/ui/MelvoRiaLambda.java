/*
 * Re-invokes one of three NorroTraSection date-selection composables with a stored DatesSelection
 * and Modifier. arity chooses DatesSelectionText for 0 and DatesSelectionLabel for 1; any other
 * value gives DatesSelectionColumn. Every branch passes the stored flags with bit 0 set, through
 * updateChangedFlags.
 */
package features.gardalio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import fr.ixvator.features.gardalio.entities.DatesSelection;

import kotlin.jvm.functions.Function2;

import app.ui.compose15.NorroTraSection;

public final class MelvoRiaLambda implements Function2 {

    /**
     * Any value besides 0 and 1 falls through to DatesSelectionColumn.
     */
    public final int arity;
    public final int flags;
    public final Modifier title;
    public final DatesSelection value;

    public MelvoRiaLambda(DatesSelection datesSelection, Modifier modifier, int flags, int arity) {
        this.arity = arity;
        this.value = datesSelection;
        this.title = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.arity) {
            case 0:
                // flags | 1 sets bit 0 even when the stored flags are 0; for example, 0 becomes 1
                // and 4 becomes 5.
                NorroTraSection.DatesSelectionText(value, title, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 1:
                NorroTraSection.DatesSelectionLabel(value, title, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            default:
                NorroTraSection.DatesSelectionColumn(value, title, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
