/*
 * A restart lambda that the Compose runtime calls with a Composer and a changed-flags integer to
 * redraw one piece of the DaltaDor summary. Mode 0 reruns WarrantyChoices and any other mode
 * reruns PricingSection. Both use the captured state and callback together with the changed flags
 * saved when the lambda was built.
 */
package app.bravania;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import fr.ixvator.features.daltador.ui.summary.DaltaDorSummaryState;

public final class SummaryActionContent implements Function2 {
    public final int mode;
    public final int changed;
    public final DaltaDorSummaryState state;
    public final Function1 callback;

    public SummaryActionContent(DaltaDorSummaryState daltaDorSummaryState, Function1 callback, int changed, int mode) {
        this.mode = mode;
        this.state = daltaDorSummaryState;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing 1 into the saved flags sets the lowest bit, which Compose reads as a request to
        // run the group again; for example, saved flags 4 become 5 before updateChangedFlags
        // adjusts them.
        switch (this.mode) {
            case 0:
                DaltaDorSummaryKt.WarrantyChoices(this.state, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                DaltaDorSummaryKt.PricingSection(this.state, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
