/*
 * Composable lambda with three bodies chosen by $r8$classId, each using the captured $value and
 * $enabled flags. Case 0 draws a small label whose color depends on both flags. Case 1 calls
 * VehicleAvailabilityContentKt.LegalCheckboxes. Any other id calls PaymentDialogs.PaymentLogos
 * with a state picked from $value. Cases 0 and the default skip their body when the composer
 * reports no change, while case 1 always calls through.
 */
package app.search.chip;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.actions7.VehicleAvailabilityContentKt;

import app.awareness.ui.DefaultState;
import app.awareness.ui.PaymentDialogs;
import app.awareness.ui.ValidState;

import com.google.android.gms.internal.measurement.B1_2;

import kotlin.jvm.functions.Function2;

public final class ToggleContentLambda implements Function2 {
    public final boolean $enabled;
    public final int $r8$classId;
    /**
     * In the default case this picks ValidState when true and DefaultState when false. In case 0
     * it decides whether the color is adjusted.
     */
    public final boolean $value;

    // The id argument is not used; this constructor always selects case 1.
    public ToggleContentLambda(boolean value, boolean enabled, int i) {
        this.$r8$classId = 1;
        this.$value = value;
        this.$enabled = enabled;
    }

    /**
     * The byte parameter only sets this overload apart from the three-argument one. Here classId
     * picks the body: 0, 1, or any other value for the payment logos.
     */
    public ToggleContentLambda(boolean value, boolean enabled, int classId, byte b) {
        this.$r8$classId = classId;
        this.$value = value;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long labelColor;
        switch (this.$r8$classId) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) obj);
                int changed = (Integer) obj2;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Na.ComposerImpl buttonSize = Na.ComposerImpl.Small;
                    kb.b labelValue = cD.e_2.K0();
                    // Each branch opens its own replace group so the composer keeps the enabled
                    // and disabled paths apart. Every start below is matched by an end, and this
                    // outer group closes last, after both inner groups.
                    composerImpl.startReplaceGroup(-1053560639);
                    // Enabled takes A() from the consumed mb.j_2, and disabled takes g().
                    if (this.$enabled) {
                        composerImpl.startReplaceGroup(-1053562338);
                        labelColor = ((mb.j_2) composerImpl.consume(mb.a_2.b)).A();
                    } else {
                        composerImpl.startReplaceGroup(-1053561069);
                        labelColor = ((mb.j_2) composerImpl.consume(mb.a_2.b)).g();
                    }
                    composerImpl.endReplaceGroup();
                    // When the value is false, the chosen color is passed through mb.a_2.h. For
                    // example, enabled true and value false gives h of A(), while value true keeps
                    // A() as it is.
                    if (this.$value) {
                        composerImpl.startReplaceGroup(-652318957);
                    } else {
                        composerImpl.startReplaceGroup(-652318414);
                        labelColor = mb.a_2.h(labelColor, composerImpl);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                    // The final color and the Small size go to B1_2.b together with the label
                    // text.
                    B1_2.b(labelValue, null, null, labelColor, buttonSize, false, composerImpl, 24624, 36);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                // The flags are passed as RecomposeScopeImplKt.updateChangedFlags(1), not from a captured changed value, since this
                // class stores none.
                VehicleAvailabilityContentKt.LegalCheckboxes(this.$value, this.$enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // This branch runs only for ids other than 0 and 1, so the three-argument constructor,
            // which fixes id 1, never reaches it.
            default:
                ComposerImpl composerImpl2 = (ComposerImpl) ((Composer) obj);
                int changed2 = (Integer) obj2;
                if (composerImpl2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    boolean value = this.$value;
                    // The value flag goes in twice: as the first argument, and through the
                    // ValidState or DefaultState choice.
                    PaymentDialogs.PaymentLogos(value, value ? ValidState.INSTANCE : DefaultState.INSTANCE, this.$enabled, null, composerImpl2, 24576, 8);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
