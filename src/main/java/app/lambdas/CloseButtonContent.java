/*
 * Composable content lambda that takes a Composer and an Integer of change flags and draws
 * SizedIcon for the stored ButtonState and ImageSize. Variants 0 and 1 let the U check on the
 * composer choose between drawing and X. Every other variant, including the 2 set by the
 * three-argument constructor, draws unconditionally with flags from updateChangedFlags(1).
 */
package app.lambdas;

import kotlin.Unit;
import app.buttons.ButtonState;

public final class CloseButtonContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final ButtonState other;
    public final ImageSize $size;

    /**
     * Fixes variant at 2, so invoke always takes its default branch.
     */
    public CloseButtonContent(ButtonState buttonState, ImageSize imageSize, int flags) {
        this.variant = 2;
        this.other = buttonState;
        this.$size = imageSize;
    }

    /**
     * The byte parameter gives this overload a signature distinct from the three-argument one,
     * since both otherwise take (ButtonState, ImageSize, int).
     */
    public CloseButtonContent(ButtonState buttonState, ImageSize imageSize, int variant, byte marker) {
        this.variant = variant;
        this.other = buttonState;
        this.$size = imageSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        Integer flags = (Integer) obj2;
        switch (this.variant) {
            case 0: {
                // Unboxing throws NullPointerException if the flags Integer is null.
                int intValue = flags;
                // run the body unless the composer may skip it
                boolean changed = (intValue & 3) != 2;
                // Worked values: flags 2 gives changed false and force 0; flags 3 gives changed
                // true and force 1; flags 0 gives changed true and force 0.
                int force = intValue & 1;
                // Requires the Composer to be an L0.o_2; any other implementation throws
                // ClassCastException.
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(force, changed)) {
                    BadgeUiKt.SizedIcon(this.other, this.$size, composerImpl, 0);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int intValue = flags;
                // Same computation and gating as case 0; the two branches differ only in their
                // case label.
                boolean changed = (intValue & 3) != 2;
                int force = intValue & 1;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(force, changed)) {
                    BadgeUiKt.SizedIcon(this.other, this.$size, composerImpl, 0);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                // getClass() throws NullPointerException on a null flags Integer; the incoming
                // flag value is not read in this branch.
                flags.getClass();
                int invalidationMask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Uses the Composer as passed, without the L0.o_2 cast that the other branches
                // need.
                BadgeUiKt.SizedIcon(this.other, this.$size, composer, invalidationMask);
                return Unit.INSTANCE;
            }
        }
    }
}
