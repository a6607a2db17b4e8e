package app.dialog;

import L0.S_2;
import L0.k_2;
import L0.l;
import L0.o_2;
import L0.w_2;

import Y0.r_2;

import app.core.DismissEvent;
import app.core.MessageRetry;
import app.core.ProfilePictureViewModel;
import app.shipping.ActionDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import negotiation.bundle.ui.DispatchingFunctionReference;

/**
 * Composable content for the profile picture flow; the first constructor sets classId 0, the
 * four-argument one sets 1.
 */
public final class DismissibleDialogContent implements Function2 {
    // 0 shows the profile picture screen while dismissing, 1 shows the dialog.
    public final int classId;
    public final ProfilePictureViewModel viewModel;
    public final Function0 callback;
    public final r_2 modifier;

    public DismissibleDialogContent(ProfilePictureViewModel viewModel, Function0 callback, r_2 modifier) {
        this.classId = 0;
        this.viewModel = viewModel;
        this.callback = callback;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        l composer = (l) obj;
        Integer changed = (Integer) obj2;
        switch (classId) {
            case 0:
                {
                    int intValue = changed;
                    boolean z = (intValue & 3) != 2;
                    int i = intValue & 1;
                    o_2 composerImpl = (o_2) composer;
                    if (composerImpl.U(i, z)) {
                        ProfilePictureViewModel viewModel = this.viewModel;
                        // The screen appears only while the latest event is a DismissEvent;
                        // otherwise an empty group is emitted.
                        if ((MessageRetry) androidx.compose.runtime.f_2.b(viewModel.events, composerImpl, 0).getValue()
                                instanceof DismissEvent) {
                            // The two group keys differ so the composer can tell the branches
                            // apart; both groups are closed by q(false) below.
                            composerImpl.e0(-925549000);
                            boolean changedViewModel = composerImpl.i(viewModel);
                            Object rememberedValue = composerImpl.P();
                            S_2 empty = k_2.a;
                            if (changedViewModel || rememberedValue == empty) {
                                DispatchingFunctionReference reference = new DispatchingFunctionReference(0, viewModel,
                                        ProfilePictureViewModel.class, "onDismiss", "onDismiss()V", 0, 3);
                                composerImpl.p0(reference);
                                rememberedValue = reference;
                            }
                            Function0 onDismiss = (Function0) (KFunction) rememberedValue;
                            boolean changedViewModel2 = composerImpl.i(viewModel);
                            Function0 callback = this.callback;
                            // The action callback is rebuilt if either the view model or the
                            // callback changed.
                            boolean changedAny = changedViewModel2 | composerImpl.g(callback);
                            Object rememberedValue2 = composerImpl.P();
                            if (changedAny || rememberedValue2 == empty) {
                                rememberedValue2 = new ActionDispatcher(9, viewModel, callback);
                                composerImpl.p0(rememberedValue2);
                            }
                            Function0 onAction = (Function0) rememberedValue2;
                            ProfilePictureScreens.AddProfilePictureScreen(0, composerImpl, this.modifier, onDismiss,
                                    onAction);
                        } else {
                            composerImpl.e0(-926417403);
                        }
                        composerImpl.q(false);
                    } else {
                        composerImpl.X();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    changed.intValue();
                    int flags = w_2.z(1);
                    ProfilePictureScreens.AuthentPhoneDialog(callback, this.modifier, this.viewModel, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The trailing int is ignored; this overload always selects the dialog branch.
     */
    public DismissibleDialogContent(Function0 callback, r_2 modifier, ProfilePictureViewModel viewModel, int i) {
        this.classId = 1;
        this.callback = callback;
        this.modifier = modifier;
        this.viewModel = viewModel;
    }
}
