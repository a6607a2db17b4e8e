/*
 * A restart lambda for two parts of the DaltaDor summary that take only the state. Mode 0 reruns
 * PriceSection and any other mode reruns WarrantyRow. Both receive the saved changed flags with
 * bit 0 set, so the composable runs again.
 */
package app.bravania;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import fr.ixvator.features.daltador.ui.summary.DaltaDorSummaryState;

public final class SummaryStateContent implements Function2 {
    public final DaltaDorSummaryState state;
    public final int changed;
    public final int mode;

    public SummaryStateContent(DaltaDorSummaryState daltaDorSummaryState, int changed, int mode) {
        this.mode = mode;
        this.state = daltaDorSummaryState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.mode) {
            case 0:
                // For example, saved flags 0 are forwarded as 1 through updateChangedFlags, which
                // asks the runtime to run the section again.
                DaltaDorSummaryKt.PriceSection(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                DaltaDorSummaryKt.WarrantyRow(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
