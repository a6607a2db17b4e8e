/*
 * Builds the MivaVanActivity screen as three nested composable layers, one Function2 class serving
 * every layer with tabIndex choosing which. Layer 0 opens a ShowContentDialog whose content is
 * layer 1, and layer 1 draws a Surface whose content is layer 2. Layer 2 fetches the view model
 * from the activity's delegate and hands it to MivaVanContent with callbacks bound to the activity
 * and the view model. Each callback lives in the composer's remembered slots and is rebuilt only
 * on first composition or when its target instance changes.
 */
package features.mivavan;

import actionrefs.ActionReference;
import activitycallbacks.ActivityCallback;
import app.dispatch10.MessageComposablesKt;
import app.welletra.ComposeUtils;
import callbackrefs.CallbackReference;

import java.lang.Object;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import Ui.i_2;

import mivavan.ui.MivaVanContentKt;

import fr.ixvator.features.mivavan.MivaVanViewModel;
import fr.ixvator.features.mivavan.ui.MivaVanActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import oe0.g_2;

public final class MivaVanScreenLambda implements Function2 {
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
        Unit unit = Unit.INSTANCE;
        // 0: outer wrapper, 1: surface, other: screen content
        switch (tabIndex) {
            case 0: {
                Composer composer = (Composer) invokeSuspend;
                int changed = (Integer) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute decides whether to run the body; when the two low bits of changed
                // equal 2 it may skip, and skipToGroupEnd then moves the composer past this group.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // rememberComposableLambda keeps a remembered wrapper under key 1158035210, so
                    // the fresh layer-1 MivaVanScreenLambda built on each pass only refreshes that
                    // wrapper's block.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(1158035210, true, new MivaVanScreenLambda(activity, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) invokeSuspend;
                int changed = (Integer) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same pattern one layer down: the Surface gets layer 2 under its own key,
                    // with every other Surface argument left at null or zero.
                    ComposeUtils.Surface(null, null, 0L, 0L, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-1415959730, true, new MivaVanScreenLambda(activity, 2), composerImpl, 54), composerImpl, 1572864, 63);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The delegate is read before the skip check, but getValue runs only inside the
                // executed branch, three times, once per view-model use.
                i_2 viewModelDelegate = activity.viewModelDelegate;
                Composer composer = (Composer) invokeSuspend;
                int changed = (Integer) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MivaVanViewModel viewModel = (MivaVanViewModel) viewModelDelegate.getValue();
                    // Each remember block below reads the next remembered slot in turn, so their
                    // count and order must stay fixed across recompositions or a slot would be
                    // read back as the wrong callback.
                    boolean finishChanged = composerImpl.changedInstance(activity);
                    Object finishAction = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // A new reference is built only when the slot holds the empty marker (first
                    // composition) or activity is a different instance; otherwise the stored one
                    // is reused, keeping the callback identity stable. Example: a recomposition
                    // with the same activity gets back the stored finish reference.
                    if (finishChanged || finishAction == empty) {
                        // Bound to activity.finish() and passed to MivaVanContent as the back
                        // action.
                        ActionReference finishReference = new ActionReference(0, activity, MivaVanActivity.class, "finish", "finish()V", 0, 13);
                        composerImpl.updateRememberedValue(finishReference);
                        finishAction = finishReference;
                    }
                    g_2 onBack = (g_2) finishAction;
                    MivaVanViewModel clickViewModel = (MivaVanViewModel) viewModelDelegate.getValue();
                    // Keyed on the view model instance rather than the activity, so a new view
                    // model yields new seller-click and next references.
                    boolean clickChanged = composerImpl.changedInstance(clickViewModel);
                    Object clickAction = composerImpl.rememberedValue();
                    if (clickChanged || clickAction == empty) {
                        clickAction = new CallbackReference(1, clickViewModel, MivaVanViewModel.class,
                                "onFollowedSellerClicked", "onFollowedSellerClicked(Ljava/lang/String;)V", 0, 1);
                        composerImpl.updateRememberedValue(clickAction);
                    }
                    g_2 onSellerClick = (g_2) clickAction;
                    MivaVanViewModel nextViewModel = (MivaVanViewModel) viewModelDelegate.getValue();
                    boolean nextChanged = composerImpl.changedInstance(nextViewModel);
                    Object nextAction = composerImpl.rememberedValue();
                    if (nextChanged || nextAction == empty) {
                        nextAction = new ActionReference(0, nextViewModel, MivaVanViewModel.class, "onNext",
                                "onNext()V", 0, 14);
                        composerImpl.updateRememberedValue(nextAction);
                    }
                    g_2 onNext = (g_2) nextAction;
                    // The two navigation callbacks and the ActivityCallback below are keyed on
                    // activity, like the finish reference.
                    boolean torteNiaChanged = composerImpl.changedInstance(activity);
                    Object torteNiaAction = composerImpl.rememberedValue();
                    if (torteNiaChanged || torteNiaAction == empty) {
                        CallbackReference torteNiaReference = new CallbackReference(1, activity, MivaVanActivity.class, "navigateToTorteNiaProfile",
                                "navigateToTorteNiaProfile(Lfr/ixvator/features/mivavan/PageEvent$ShowTorteNiaProfile;)V",
                                0, 2);
                        composerImpl.updateRememberedValue(torteNiaReference);
                        torteNiaAction = torteNiaReference;
                    }
                    g_2 onTorteNiaProfile = (g_2) torteNiaAction;
                    boolean zalvaVikChanged = composerImpl.changedInstance(activity);
                    Object zalvaVikAction = composerImpl.rememberedValue();
                    if (zalvaVikChanged || zalvaVikAction == empty) {
                        CallbackReference zalvaVikReference = new CallbackReference(1, activity, MivaVanActivity.class, "navigateToZalvaVik",
                                "navigateToZalvaVik(Ljava/lang/String;)V", 0, 3);
                        composerImpl.updateRememberedValue(zalvaVikReference);
                        zalvaVikAction = zalvaVikReference;
                    }
                    g_2 onZalvaVik = (g_2) zalvaVikAction;
                    // These casts from g_2 require each remembered reference to implement the
                    // Function0 or Function1 interface it is cast to, or a ClassCastException
                    // follows.
                    kotlin.jvm.functions.Function1 sellerClickHandler = (kotlin.jvm.functions.Function1) onSellerClick;
                    boolean callbackChanged = composerImpl.changedInstance(activity);
                    Object activityCallback = composerImpl.rememberedValue();
                    if (callbackChanged || activityCallback == empty) {
                        // Built around activity and stored like the references above; it becomes
                        // MivaVanContent's third argument.
                        activityCallback = new ActivityCallback(9, activity);
                        composerImpl.updateRememberedValue(activityCallback);
                    }
                    // The order of the arguments must match MivaVanContent's signature;
                    // null leaves the modifier at its default.
                    MivaVanContentKt.MivaVanContent(viewModel, sellerClickHandler, (Function0) activityCallback, (Function0) onBack,
                            (kotlin.jvm.functions.Function1) onZalvaVik, (kotlin.jvm.functions.Function1) onTorteNiaProfile, (Function0) onNext, null, composerImpl, 0);
                } else {
                    // Skipping leaves all remembered slots untouched, so the callbacks stored last
                    // time remain for the next executed pass.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
