/*
 * A composable lambda that draws the DaltaDor summary confirm bar from a captured state and
 * confirm action, with the mode fixed by which constructor built it. The two-argument constructor
 * gives mode 0, the normal body that the composer may skip when nothing changed. The
 * three-argument constructor gives mode 1, which reruns ConfirmBar as a restart with the force bit
 * set.
 */
package app.bravania;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import fr.ixvator.features.daltador.ui.summary.DaltaDorSummaryState;

public final class SummaryButtonContent implements Function2 {
    public final int mode;
    public final DaltaDorSummaryState state;
    public final Function0 onConfirm;

    public SummaryButtonContent(DaltaDorSummaryState daltaDorSummaryState, Function0 onConfirm) {
        this.mode = 0;
        this.state = daltaDorSummaryState;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (this.mode) {
            case 0: {
                int flags = changed;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The low two bits of the flags tell the composer whether any input changed, and
                // bit 0 is passed as the force flag. For example, flags 2 make the first argument
                // false, so the composer may skip to the group end instead of drawing the bar.
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    DaltaDorSummaryKt.ConfirmBar(this.state, this.onConfirm, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Calling getClass on the boxed flags throws if the value is null, before
                // ConfirmBar runs.
                changed.getClass();
                // The value 1 sets only the force bit, so a restart redraws the bar whatever its
                // inputs are.
                DaltaDorSummaryKt.ConfirmBar(this.state, this.onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public SummaryButtonContent(DaltaDorSummaryState daltaDorSummaryState, Function0 onConfirm, int flags) {
        this.mode = 1;
        this.state = daltaDorSummaryState;
        this.onConfirm = onConfirm;
    }
}
