/*
 * Replays AdContent in mode 0, or FenneZoSection in any other mode, with the stored FenneZo and
 * modifier when invoked with a Composer. Unlike the sibling wrappers it stores no changed flags.
 */
package app.booking.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import fr.ixvator.holidayscore.fennezo.FenneZo;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class FenneZoPanelLambda implements Function2 {
    // Selects which composable invoke() forwards to.
    public final int mode;
    public final FenneZo fenneZo;
    public final Modifier composer;

    /**
     * The $$changed argument is accepted but not stored, so it has no effect on later calls.
     */
    public FenneZoPanelLambda(final FenneZo $fenneZo, final Modifier $modifier, final int $$changed, final int mode) {
        this.mode = mode;
        this.fenneZo = $fenneZo;
        this.composer = $modifier;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.mode) {
            case 0:
                FenneZo $fenneZo = this.fenneZo;
                // Both branches pass the constant 49 through updateChangedFlags, so every replay
                // sends the same flags whatever the original call sent.
                FenneZoComposablesKt.AdContent($fenneZo, this.composer, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            default:
                FenneZo $fenneZo2 = this.fenneZo;
                FenneZoComposablesKt.FenneZoSection($fenneZo2, this.composer, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
        }
        return Unit.INSTANCE;
    }
}
