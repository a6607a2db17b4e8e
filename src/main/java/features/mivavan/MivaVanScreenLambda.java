package features.mivavan;

import actionrefs.ActionReference;
import activitycallbacks.ActivityCallback;
import app.dispatch10.MessageComposablesKt;
import app.welletra.ComposeUtils;
import callbackrefs.CallbackReference;

import L0.S_2;
import L0.k_2;
import L0.l;
import L0.o_2;

import Qd0.A_2;

import T0.f_2;

import Ui.i_2;

import mivavan.ui.MivaVanContentKt;

import fr.ixvator.features.mivavan.MivaVanViewModel;
import fr.ixvator.features.mivavan.ui.MivaVanActivity;

import he0.a_2;
import he0.n_2;

import oe0.g_2;

/**
 * One class serves three nested composable levels, selected by tabIndex. Each level builds the
 * next with tabIndex + 1.
 */
public final class MivaVanScreenLambda implements n_2 {
    public final int tabIndex;
    public final MivaVanActivity activity;

    public MivaVanScreenLambda(MivaVanActivity activity, int tabIndex) {
        this.tabIndex = tabIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object invokeSuspend, Object obj) {
        int tabIndex = this.tabIndex;
        MivaVanActivity activity = this.activity;
        A_2 unit = A_2.a;
        // 0: outer wrapper, 1: surface, other: screen content
        switch (tabIndex) {
            case 0: {
                l composer = (l) invokeSuspend;
                int changed = (Integer) obj;
                o_2 composerImpl = (o_2) composer;
                // Skips the body when the low bit is clear and the changed bits equal 2, meaning
                // the inputs are unchanged; X() then skips the group.
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // The key 1158035210 must stay stable for each lambda site, or remembered
                    // state is lost on recomposition.
                    MessageComposablesKt.ShowContentDialog(false, false, f_2.e(1158035210, new MivaVanScreenLambda(activity, 1), composerImpl), composerImpl, 384, 3);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            case 1: {
                l composer = (l) invokeSuspend;
                int changed = (Integer) obj;
                o_2 composerImpl = (o_2) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // 1572864 marks the content lambda argument as stable; 63 makes the first six
                    // parameters use defaults.
                    ComposeUtils.Surface(null, null, 0L, 0L, 0.0f, null, f_2.e(-1415959730, new MivaVanScreenLambda(activity, 2), composerImpl), composerImpl, 1572864, 63);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            default: {
                i_2 viewModelDelegate = activity.viewModelDelegate;
                l composer = (l) invokeSuspend;
                int changed = (Integer) obj;
                o_2 composerImpl = (o_2) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    MivaVanViewModel viewModel = (MivaVanViewModel) viewModelDelegate.getValue();
                    // Each callback is cached in the composer slot, and rebuilt only when its
                    // captured receiver changes or the slot is empty.
                    boolean finishChanged = composerImpl.i(activity);
                    Object finishAction = composerImpl.P();
                    S_2 empty = k_2.a;
                    if (finishChanged || finishAction == empty) {
                        ActionReference finishReference = new ActionReference(0, activity, MivaVanActivity.class, "finish", "finish()V", 0, 13);
                        composerImpl.p0(finishReference);
                        finishAction = finishReference;
                    }
                    g_2 onBack = (g_2) finishAction;
                    // The view model is fetched again for each callback so that each cache key
                    // tracks the current instance.
                    MivaVanViewModel clickViewModel = (MivaVanViewModel) viewModelDelegate.getValue();
                    boolean clickChanged = composerImpl.i(clickViewModel);
                    Object clickAction = composerImpl.P();
                    if (clickChanged || clickAction == empty) {
                        clickAction = new CallbackReference(1, clickViewModel, MivaVanViewModel.class,
                                "onFollowedSellerClicked", "onFollowedSellerClicked(Ljava/lang/String;)V", 0, 1);
                        composerImpl.p0(clickAction);
                    }
                    g_2 onSellerClick = (g_2) clickAction;
                    MivaVanViewModel nextViewModel = (MivaVanViewModel) viewModelDelegate.getValue();
                    boolean nextChanged = composerImpl.i(nextViewModel);
                    Object nextAction = composerImpl.P();
                    if (nextChanged || nextAction == empty) {
                        nextAction = new ActionReference(0, nextViewModel, MivaVanViewModel.class, "onNext",
                                "onNext()V", 0, 14);
                        composerImpl.p0(nextAction);
                    }
                    g_2 onNext = (g_2) nextAction;
                    boolean torteNiaChanged = composerImpl.i(activity);
                    Object torteNiaAction = composerImpl.P();
                    if (torteNiaChanged || torteNiaAction == empty) {
                        CallbackReference torteNiaReference = new CallbackReference(1, activity, MivaVanActivity.class, "navigateToTorteNiaProfile",
                                "navigateToTorteNiaProfile(Lfr/ixvator/features/mivavan/PageEvent$ShowTorteNiaProfile;)V",
                                0, 2);
                        composerImpl.p0(torteNiaReference);
                        torteNiaAction = torteNiaReference;
                    }
                    g_2 onTorteNiaProfile = (g_2) torteNiaAction;
                    boolean zalvaVikChanged = composerImpl.i(activity);
                    Object zalvaVikAction = composerImpl.P();
                    if (zalvaVikChanged || zalvaVikAction == empty) {
                        CallbackReference zalvaVikReference = new CallbackReference(1, activity, MivaVanActivity.class, "navigateToZalvaVik",
                                "navigateToZalvaVik(Ljava/lang/String;)V", 0, 3);
                        composerImpl.p0(zalvaVikReference);
                        zalvaVikAction = zalvaVikReference;
                    }
                    g_2 onZalvaVik = (g_2) zalvaVikAction;
                    // The seller click callback is cast here because the content expects a
                    // one-argument function.
                    he0.k_2 sellerClickHandler = (he0.k_2) onSellerClick;
                    boolean callbackChanged = composerImpl.i(activity);
                    Object activityCallback = composerImpl.P();
                    if (callbackChanged || activityCallback == empty) {
                        // Tag 9 selects which activity action the ActivityCallback runs.
                        activityCallback = new ActivityCallback(9, activity);
                        composerImpl.p0(activityCallback);
                    }
                    // The order of the arguments must match MivaVanContent's signature;
                    // null leaves the modifier at its default.
                    MivaVanContentKt.MivaVanContent(viewModel, sellerClickHandler, (a_2) activityCallback, (a_2) onBack,
                            (he0.k_2) onZalvaVik, (he0.k_2) onTorteNiaProfile, (a_2) onNext, null, composerImpl, 0);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
        }
    }
}
