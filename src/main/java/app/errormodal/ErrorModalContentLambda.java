/*
 * Builds the Compose content of a vehicle error modal fragment from the fragment's argument
 * bundle. Instance 0 wraps a second instance, with switching_field 1, in a remembered composable
 * lambda and hands it to MessageComposablesKt.ShowContentDialog. That inner instance reads an
 * optional title, message and style from the arguments. It falls back to string resources for
 * missing texts and to FullScreen for a missing style, then draws one of three DialogComposables
 * dialogs. Each button callback is a remembered reference to the fragment's finish method, rebuilt
 * only when the fragment instance changes.
 */
package app.errormodal;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.compose.functions.ComposeFunction0;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.dispatch10.MessageComposablesKt;

import app.format.StringFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.compose6.RefundFormActions;

import app.ui.support.DialogComposables;

import kotlin.Unit;

import fr.ixvator.libraries.vehicleuicomponent.ui.error.VehicleGenericErrorModalFragment;

public final class ErrorModalContentLambda implements Function2 {
    /**
     * A value of 0 selects the outer wrapper; any other value selects the dialog-drawing branch.
     */
    public final int switching_field;
    /**
     * The fragment whose arguments supply the texts and style, and whose finish method backs every
     * button.
     */
    public final VehicleGenericErrorModalFragment $tmp0_rcvr;

    public ErrorModalContentLambda(VehicleGenericErrorModalFragment vehicleGenericErrorModalFragment, int i) {
        this.switching_field = i;
        this.$tmp0_rcvr = vehicleGenericErrorModalFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Compose skip test: the two low bits of changed equal 2 only when this lambda may
                // skip, and shouldExecute also receives bit 0 of the flags.
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    // The wrapper is remembered under a fixed key, so the same lambda object
                    // survives recomposition; the inner instance with switching_field 1 becomes
                    // the dialog content.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-905901564, true, new ErrorModalContentLambda(this.$tmp0_rcvr, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                boolean shouldRun2 = (changed2 & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(shouldRun2, changed2 & 1)) {
                    Fragment vehicleGenericErrorModalFragment = this.$tmp0_rcvr;
                    // getArguments returns null when no bundle was set, so each read below falls
                    // back to null first.
                    Bundle arguments = vehicleGenericErrorModalFragment.getArguments();
                    CharSequence charSequence = arguments != null ? arguments.getCharSequence("arg:customTitle") : null;
                    if (charSequence == null) {
                        // A missing title is replaced by a string resource read inside its own
                        // keyed group.
                        charSequence = StringFormatter.stringResource(composerImpl2, 1306959973, 2132084883, composerImpl2, false);
                    } else {
                        // The empty group under a different key keeps both paths emitting one
                        // group, so Compose can tell which branch ran on the previous pass.
                        composerImpl2.startReplaceGroup(1306959012);
                        composerImpl2.endReplaceGroup();
                    }
                    Bundle arguments2 = vehicleGenericErrorModalFragment.getArguments();
                    CharSequence charSequence2 = arguments2 != null ? arguments2.getCharSequence("arg:customMessage") : null;
                    if (charSequence2 == null) {
                        // Same fallback for the message, with its own resource and group keys.
                        charSequence2 = StringFormatter.stringResource(composerImpl2, 1306963982, 2132084882, composerImpl2, false);
                    } else {
                        composerImpl2.startReplaceGroup(1306962959);
                        composerImpl2.endReplaceGroup();
                    }
                    BaseBundle arguments3 = vehicleGenericErrorModalFragment.getArguments();
                    String string = arguments3 != null ? arguments3.getString("arg:type") : null;
                    // A missing style means FullScreen; with no bundle at all, both texts come
                    // from resources and the one-button dialog is shown.
                    if (string == null) {
                        string = ErrorModalStyle.FullScreen.name();
                    }
                    // valueOf throws IllegalArgumentException when the stored name matches no
                    // constant, for example "modal" in lowercase.
                    int ordinal = ErrorModalStyle.valueOf(string).ordinal();
                    // Sentinel that rememberedValue returns for a slot never written, used below
                    // to detect the first composition.
                    Object empty = Composer.Companion.getEmpty();
                    switch (ordinal) {
                        // FullScreen, ordinal 0: a one-button dialog whose action calls finish.
                        case 0:
                            composerImpl2.startReplaceGroup(1306968298);
                            boolean changedInstance = composerImpl2.changedInstance(vehicleGenericErrorModalFragment);
                            Object rememberedValue = composerImpl2.rememberedValue();
                            // The reference is rebuilt on the first composition or when a
                            // different fragment instance arrives; otherwise the stored one is
                            // reused, so the dialog sees a stable callback.
                            if (changedInstance || rememberedValue == empty) {
                                rememberedValue = new RefundFormActions(0, vehicleGenericErrorModalFragment, VehicleGenericErrorModalFragment.class, "finish", "finish()V", 0, 26);
                                composerImpl2.updateRememberedValue(rememberedValue);
                            }
                            DialogComposables.showOneButtonDialog(charSequence, charSequence2, (Function0) ((ComposeFunction0) rememberedValue), null, composerImpl2, 0);
                            composerImpl2.endReplaceGroup();
                            break;
                        // Modal, ordinal 1, taken when arg:type is "Modal": a two-button dialog
                        // where both actions call finish.
                        case 1:
                            composerImpl2.startReplaceGroup(1306974515);
                            boolean changedInstance2 = composerImpl2.changedInstance(vehicleGenericErrorModalFragment);
                            Object rememberedValue2 = composerImpl2.rememberedValue();
                            if (changedInstance2 || rememberedValue2 == empty) {
                                rememberedValue2 = new RefundFormActions(0, vehicleGenericErrorModalFragment, VehicleGenericErrorModalFragment.class, "finish", "finish()V", 0, 27);
                                composerImpl2.updateRememberedValue(rememberedValue2);
                            }
                            Function0 function0 = (Function0) ((ComposeFunction0) rememberedValue2);
                            // This second remember reads the next slot, so the two remembers must
                            // stay in this order to keep each callback in its own slot.
                            boolean changedInstance3 = composerImpl2.changedInstance(vehicleGenericErrorModalFragment);
                            Object rememberedValue3 = composerImpl2.rememberedValue();
                            if (changedInstance3 || rememberedValue3 == empty) {
                                rememberedValue3 = new RefundFormActions(0, vehicleGenericErrorModalFragment, VehicleGenericErrorModalFragment.class, "finish", "finish()V", 0, 28);
                                composerImpl2.updateRememberedValue(rememberedValue3);
                            }
                            DialogComposables.showTwoButtonDialog(charSequence, charSequence2, function0, (Function0) ((ComposeFunction0) rememberedValue3), null, composerImpl2, 0);
                            composerImpl2.endReplaceGroup();
                            break;
                        // BottomSheet, ordinal 2: an alert dialog with a finish callback.
                        case 2:
                            composerImpl2.startReplaceGroup(1306982160);
                            boolean changedInstance4 = composerImpl2.changedInstance(vehicleGenericErrorModalFragment);
                            Object rememberedValue4 = composerImpl2.rememberedValue();
                            if (changedInstance4 || rememberedValue4 == empty) {
                                rememberedValue4 = new RefundFormActions(0, vehicleGenericErrorModalFragment, VehicleGenericErrorModalFragment.class, "finish", "finish()V", 0, 29);
                                composerImpl2.updateRememberedValue(rememberedValue4);
                            }
                            DialogComposables.showAlertDialog(charSequence, charSequence2, (Function0) ((ComposeFunction0) rememberedValue4), null, composerImpl2, 0);
                            composerImpl2.endReplaceGroup();
                            break;
                        default:
                            // Unreachable for the three defined constants; this throws if a fourth
                            // constant is added without a matching branch here.
                            throw StringFormatter.noWhenBranchMatched(composerImpl2, 1306967387, false);
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
