package tenantprofile.sharing;

import L0.Composer;
import L0.ComposerImpl;
import L0.k_2;

import Qd0.Unit;

import T0.f_2;

import androidx.compose.foundation.layout.e_2;

import fr.ixvator.features.dralatra.ui.profile.sharing.none.DralaTraNoSharingDialogFragment;

import he0.Function0;
import he0.Function2;

import app.bririvex.ReferenceActionLambda;

import app.dispatch10.MessageComposablesKt;

import oe0.KFunction;

/**
 * Composable body shared by two lambdas, picked by classId: 0 wraps the dialog shell, any other
 * value draws the dialog content for the same fragment.
 */
public final class NoSharingDialogContent implements Function2 {
    public final int classId;
    public final DralaTraNoSharingDialogFragment fragment;

    public NoSharingDialogContent(DralaTraNoSharingDialogFragment dralaTraNoSharingDialogFragment, int i) {
        this.classId = i;
        this.fragment = dralaTraNoSharingDialogFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Emits the content only when the composer does not skip this group.
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // The inner lambda is built with classId 1, so the dialog shell nests the
                    // default branch of this same class.
                    MessageComposablesKt.ShowContentDialog(false, false, f_2.e(545932072, new NoSharingDialogContent(this.fragment, 1), composerImpl), composerImpl, 384, 3);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.U(changed2 & 1, (changed2 & 3) != 2)) {
                    DralaTraNoSharingDialogFragment dralaTraNoSharingDialogFragment = this.fragment;
                    boolean changedFragment = composerImpl2.i(dralaTraNoSharingDialogFragment);
                    Object rememberedValue = composerImpl2.P();
                    // The dismiss reference is rebuilt only when the fragment instance changed or
                    // nothing was stored yet, so recompositions reuse one callback.
                    if (changedFragment || rememberedValue == k_2.a) {
                        rememberedValue = new ReferenceActionLambda(0, dralaTraNoSharingDialogFragment, DralaTraNoSharingDialogFragment.class, "dismiss", "dismiss()V", 0, 24);
                        composerImpl2.p0(rememberedValue);
                    }
                    // The stored value is a function reference to the fragment's dismiss, so
                    // closing the dialog dismisses the fragment itself.
                    Function0 onDismiss = (Function0) ((KFunction) rememberedValue);
                    NoSharingDialog.Content(48, composerImpl2, e_2.c, onDismiss);
                } else {
                    composerImpl2.X();
                }
                return Unit.INSTANCE;
        }
    }
}
