package tenantprofile.sharing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.e_2;

import fr.ixvator.features.dralatra.ui.profile.sharing.none.DralaTraNoSharingDialogFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.bririvex.ReferenceActionLambda;

import app.dispatch10.MessageComposablesKt;

import oe0.KFunction;

public final class NoSharingDialogContent implements Function2 {
    /**
     * 0 selects the dialog wrapper, and any other value selects the dialog body.
     */
    public final int classId;
    public final DralaTraNoSharingDialogFragment fragment;

    public NoSharingDialogContent(DralaTraNoSharingDialogFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Emits the content only when the composer does not skip this group.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The inner instance reuses this fragment with classId 1, so it takes the
                    // default branch.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(545932072, true, new NoSharingDialogContent(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                // Same skip check as the first branch: a changed value whose low bits are 2, such
                // as 2 or 6, lets the composer skip this body.
                if (composerImpl2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    DralaTraNoSharingDialogFragment dralaTraNoSharingDialogFragment = this.fragment;
                    boolean changedFragment = composerImpl2.changedInstance(dralaTraNoSharingDialogFragment);
                    Object rememberedValue = composerImpl2.rememberedValue();
                    // The callback is built on first composition, when the slot holds the empty
                    // marker, or when a different fragment arrives, so it follows the current
                    // fragment.
                    if (changedFragment || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ReferenceActionLambda(0, dralaTraNoSharingDialogFragment, DralaTraNoSharingDialogFragment.class, "dismiss", "dismiss()V", 0, 24);
                        composerImpl2.updateRememberedValue(rememberedValue);
                    }
                    Function0 onDismiss = (Function0) ((KFunction) rememberedValue);
                    NoSharingDialog.Content(48, composerImpl2, e_2.c, onDismiss);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
