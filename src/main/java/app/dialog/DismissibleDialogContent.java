/*
 * Renders the profile-picture flow of a ProfilePictureViewModel as a Compose function whose stage
 * is chosen by constructor: three arguments give classId 0 and four give classId 1. Stage 0 reads
 * the view model's events value. Only when that value is a DismissEvent does it show
 * AddProfilePictureScreen with remembered onDismiss and action callbacks. Stage 1 forwards the
 * callback, modifier and view model to AuthentPhoneDialog.
 */
package app.dialog;

import java.lang.Object;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.core.DismissEvent;
import app.core.MessageRetry;
import app.core.ProfilePictureViewModel;
import app.shipping.ActionDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import negotiation.bundle.ui.DispatchingFunctionReference;

public final class DismissibleDialogContent implements Function2 {
    // 0 shows the profile picture screen while dismissing, 1 shows the dialog.
    public final int classId;
    public final ProfilePictureViewModel viewModel;
    public final Function0 callback;
    public final Modifier modifier;

    public DismissibleDialogContent(ProfilePictureViewModel viewModel, Function0 callback, Modifier modifier) {
        this.classId = 0;
        this.viewModel = viewModel;
        this.callback = callback;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (classId) {
            case 0:
                {
                    int intValue = changed;
                    boolean z = (intValue & 3) != 2;
                    int i = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(z, i)) {
                        ProfilePictureViewModel viewModel = this.viewModel;
                        // For any events value that is not a DismissEvent, including null, the
                        // else branch opens an empty group and nothing is drawn.
                        if ((MessageRetry) androidx.compose.runtime.f_2.b(viewModel.events, composerImpl, 0).getValue()
                                instanceof DismissEvent) {
                            // The two branches open replace groups with different keys, so their
                            // slots are kept apart; endReplaceGroup below closes whichever one was
                            // started and must stay outside both branches.
                            composerImpl.startReplaceGroup(-925549000);
                            boolean changedViewModel = composerImpl.changedInstance(viewModel);
                            Object rememberedValue = composerImpl.rememberedValue();
                            Object empty = Composer.Companion.getEmpty();
                            // The onDismiss reference is recreated only when the view model
                            // instance changed or the slot is empty.
                            if (changedViewModel || rememberedValue == empty) {
                                DispatchingFunctionReference reference = new DispatchingFunctionReference(0, viewModel,
                                        ProfilePictureViewModel.class, "onDismiss", "onDismiss()V", 0, 3);
                                composerImpl.updateRememberedValue(reference);
                                rememberedValue = reference;
                            }
                            Function0 onDismiss = (Function0) (KFunction) rememberedValue;
                            boolean changedViewModel2 = composerImpl.changedInstance(viewModel);
                            Function0 callback = this.callback;
                            // Non-short-circuit | makes changed(callback) run even when the view
                            // model changed, keeping the slot sequence the same on every pass.
                            boolean changedAny = changedViewModel2 | composerImpl.changed(callback);
                            Object rememberedValue2 = composerImpl.rememberedValue();
                            if (changedAny || rememberedValue2 == empty) {
                                // ActionDispatcher receives 9 together with the view model and
                                // callback; it is rebuilt when either one changed.
                                rememberedValue2 = new ActionDispatcher(9, viewModel, callback);
                                composerImpl.updateRememberedValue(rememberedValue2);
                            }
                            Function0 onAction = (Function0) rememberedValue2;
                            ProfilePictureScreens.AddProfilePictureScreen(0, composerImpl, this.modifier, onDismiss,
                                    onAction);
                        } else {
                            composerImpl.startReplaceGroup(-926417403);
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    changed.intValue();
                    // The caller's flags are unboxed and dropped; updateChangedFlags(1) is passed
                    // instead.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ProfilePictureScreens.AuthentPhoneDialog(callback, this.modifier, this.viewModel, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes classId to 1, so invoke takes the AuthentPhoneDialog branch.
     */
    public DismissibleDialogContent(Function0 callback, Modifier modifier, ProfilePictureViewModel viewModel, int i) {
        this.classId = 1;
        this.callback = callback;
        this.modifier = modifier;
        this.viewModel = viewModel;
    }
}
