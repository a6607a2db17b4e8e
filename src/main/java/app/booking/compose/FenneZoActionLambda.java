/*
 * Replays one of three composables that render a FenneZo with the stored modifier. Mode 0 calls
 * AdDetails, 1 calls AdDetailsSection and any other mode calls OptionalAdSections. invoke takes
 * the Composer from its first argument, sets bit 1 in the stored flags, passes them through
 * updateChangedFlags and returns Unit.
 */
package app.booking.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import fr.ixvator.holidayscore.fennezo.FenneZo;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class FenneZoActionLambda implements Function2 {
    // Selects which composable invoke() forwards to.
    public final int mode;
    public final FenneZo fenneZo;
    /**
     * Holds the Modifier given as the second argument of each target, not a Composer.
     */
    public final Modifier composer;
    public final int changedBits;

    public FenneZoActionLambda(final FenneZo $fenneZo, final Modifier $modifier, final int $$changed, final int mode) {
        this.mode = mode;
        this.fenneZo = $fenneZo;
        this.composer = $modifier;
        this.changedBits = $$changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The three targets share this class, and the int given to the constructor picks one. A
        // mode of 2, or any value other than 0 and 1, reaches OptionalAdSections.
        switch (this.mode) {
            case 0:
                FenneZo $fenneZo = this.fenneZo;
                FenneZoComposablesKt.AdDetails($fenneZo, this.composer, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            case 1:
                FenneZo $fenneZo2 = this.fenneZo;
                FenneZoComposablesKt.AdDetailsSection($fenneZo2, this.composer, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            default:
                FenneZo $fenneZo3 = this.fenneZo;
                FenneZoComposablesKt.OptionalAdSections($fenneZo3, this.composer, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
