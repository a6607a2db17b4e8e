package app.host;

import L0.m0_2;
import L0.o_2;

import app.layout5.LayoutSpacer;
import app.profile5.ProfileAction;
import app.profile5.ProfileOperation;
import app.profile5.ProfileSection;
import app.profile5.ProfileVisibilityState;
import app.profile5.ProgressCompleted;
import app.ui.preview.VariantComposable;

import com.profile5.composables.ComposablesKt;

import T0.e_2;
import T0.f_2;

/**
 * Holds shared composable lambdas and the entry point that renders the candidate profile details.
 */
public abstract class PelveTiaComposables {
    public static final e_2 firstLambda;
    public static final e_2 secondLambda;
    public static final e_2 thirdLambda;

    static {
        firstLambda = new e_2(new VariantComposable(14), false, -1586624180);
        secondLambda = new e_2(new VariantComposable(15), false, 296141210);
        thirdLambda = new e_2(new VariantComposable(16), false, -457625168);
    }

    /**
     * The trailing int holds the caller's changed flags. The flags for the first ten arguments go
     * into i2 and those for the remaining nine go into i3.
     */
    public static final void renderSection(final ProfileOperation profileOperation, final ProfileAction profileAction, final ProgressCompleted progressCompleted, final LayoutSpacer layoutSpacer, final ProfileVisibilityState profileVisibilityState, final ProfileSection profileSection, final he0.a_2 function0, final he0.k_2 function1, final he0.a_2 function02, final he0.k_2 function12, final he0.a_2 function03, final he0.k_2 function13, final he0.k_2 function14, final he0.a_2 function04, final he0.a_2 function05, final he0.a_2 function06, final he0.k_2 function15, final he0.a_2 function07, final he0.k_2 function16, L0.l composer, final int i) {
        o_2 composerImpl = (o_2) composer;
        composerImpl.g0(365810558);
        // Two bits per argument: whether it changed since the last composition
        int i2 = i | (composerImpl.g(profileOperation) ? 4 : 2) | (composerImpl.g(profileAction) ? 32 : 16)
                | (composerImpl.g(progressCompleted) ? 256 : 128) | (composerImpl.g(layoutSpacer) ? 2048 : 1024)
                | (composerImpl.g(profileVisibilityState) ? 16384 : 8192);
        i2 |= composerImpl.g(profileSection) ? 131072 : 65536;
        i2 |= composerImpl.i(function0) ? 1048576 : 524288;
        i2 |= composerImpl.i(function1) ? 8388608 : 4194304;
        i2 |= (composerImpl.i(function02) ? 67108864 : 33554432) | (composerImpl.i(function12) ? 536870912 : 268435456);
        int i3 = (composerImpl.i(function03) ? 4 : 2) | (composerImpl.i(function13) ? 32 : 16)
                | (composerImpl.i(function14) ? 256 : 128) | (composerImpl.i(function04) ? 2048 : 1024)
                | (composerImpl.i(function05) ? 16384 : 8192) | (composerImpl.i(function06) ? 131072 : 65536)
                | (composerImpl.i(function15) ? 1048576 : 524288) | (composerImpl.i(function07) ? 8388608 : 4194304)
                | (composerImpl.i(function16) ? 67108864 : 33554432);
        // Skipping happens only when no argument's slot reports a change. The masks test one bit
        // of each three-bit slot.
        if (composerImpl.U(i2 & 1, (i2 & 306783379) != 306783378 || (i3 & 0x2492493) != 38347922)) {
            // The dialog body is a remembered lambda keyed to a fixed group id, so it keeps its
            // identity across recompositions.
            ComposablesKt.ShowContentDialog(false, false, f_2.e(1787012144, new DetailsScreenLambda(function0, profileVisibilityState, profileOperation, profileAction, progressCompleted, layoutSpacer, profileSection, function14, function04, function05, function1, function02, function03, function12, function13, function06, function15, function07, function16), composerImpl), composerImpl, 384, 3);
        } else {
            composerImpl.X();
        }
        // A null restart group means this scope cannot be recomposed on its own, so no restart
        // lambda is registered.
        m0_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup == null) {
            return;
        }
        // On restart the same arguments and original flags are replayed through the second
        // DetailsScreenLambda constructor, which uses its own parameter order.
        endRestartGroup.d = new DetailsScreenLambda(profileOperation, profileAction, progressCompleted, layoutSpacer, profileVisibilityState, profileSection, function0, function1, function02, function12, function03, function13, function14, function04, function05, function06, function15, function07, function16, i);
    }

}
