/*
 * Provides three nested composable bodies from one Function2 class, and the kind field picks which
 * one runs: kind 0 shows a content dialog whose body is a remembered kind-1 instance, kind 1 draws
 * a Surface around a remembered kind-2 instance, and any other kind renders the open-return
 * incident screen. All three share the same activity, so the innermost body reaches the activity
 * and its view model through the outer ones. The screen branch collects the view model's UI state,
 * remembers one callback per action bound to the activity or view model, and hands the state and
 * callbacks to IncidentInfoState. Every branch runs its body only when shouldExecute allows it and
 * otherwise skips to the group end.
 */
package app.features.draderix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.e_2;

import app.welletra.ComposeUtils;

import fr.ixvator.features.p2ppurchaseincident.openreturnincident.IncidentInfoUiState;
import fr.ixvator.features.p2ppurchaseincident.openreturnincident.OpenReturnIncidentViewModel;
import fr.ixvator.features.p2ppurchaseincident.openreturnincident.DradeRixOpenReturnIncidentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.dispatch10.ActionDispatcher;
import app.dispatch10.MessageComposablesKt;

import app.events.dispatch.ActionHandler;

import app.navigation.handlers.UiActionRunner;

import app.lifecycle.compose.LifecycleFlowCollectors;

import app.jallemex.ui.IncidentInfoScreenKt;

import oe0.g_2;

public final class OpenReturnIncidentContent implements Function2 {
    /**
     * Shared by every branch: it is passed down to the nested instances, and in the screen branch
     * it owns the finish, close and more-solutions callbacks and supplies the view model.
     */
    public final DradeRixOpenReturnIncidentActivity activity;
    /**
     * Selects the branch in invoke: 0 is the dialog wrapper, 1 the surface wrapper, and any other
     * value the incident screen; the nested instances are built with 1 and 2.
     */
    public final int kind;

    public OpenReturnIncidentContent(DradeRixOpenReturnIncidentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kindValue = this.kind;
        DradeRixOpenReturnIncidentActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        boolean fallback = false;
        switch (kindValue) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                int defaultValue = DradeRixOpenReturnIncidentActivity.DEFAULT_VALUE;
                // fallback is always false here, so this equals (changed & 3) != 2: changed 0 or 3
                // gives true, changed 2 gives false.
                boolean needsComposition = (changed & 3) != 2 ? true : fallback;
                // Bit 0 is handed to shouldExecute alongside the change flag; changed 3 yields 1
                // and changed 2 yields 0.
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(needsComposition, skipFlag)) {
                    // rememberComposableLambda keeps the same kind-1 lambda across recompositions
                    // instead of building a new content object each time, so the dialog's content
                    // argument stays stable.
                    Function2 dialogContent = ComposableLambdaKt.rememberComposableLambda(-1449733919, true, new OpenReturnIncidentContent(activity, 1), composerImpl, 54);
                    // The remembered kind-1 lambda becomes the dialog's content; the other
                    // arguments are fixed flags and bitmasks for that composable.
                    MessageComposablesKt.ShowContentDialog(false, false, dialogContent, composerImpl, 384, 3);
                } else {
                    // When shouldExecute declines, the group's previous output is kept as it is.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                int defaultValue = DradeRixOpenReturnIncidentActivity.DEFAULT_VALUE;
                boolean needsComposition = (changed & 3) != 2 ? true : fallback;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(needsComposition, skipFlag)) {
                    // Same pattern one level down: the remembered kind-2 lambda, which builds the
                    // screen, is the Surface's content.
                    Function2 childContent = ComposableLambdaKt.rememberComposableLambda(-639883227, true, new OpenReturnIncidentContent(activity, 2), composerImpl, 54);
                    ComposeUtils.Surface(null, null, 0L, 0L, 0.0f, null, childContent, composerImpl, 1572864, 63);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                int defaultValue = DradeRixOpenReturnIncidentActivity.DEFAULT_VALUE;
                boolean needsComposition = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(needsComposition, skipFlag)) {
                    DradeRixOpenReturnIncidentActivity activity1 = this.activity;
                    // Reads the current IncidentInfoUiState from the view model's uiStateFlow
                    // through a lifecycle-aware collector tied to this composer; this value is
                    // what IncidentInfoState receives.
                    IncidentInfoUiState uiState = (IncidentInfoUiState) LifecycleFlowCollectors.collectStateFlowWithLifecycle(activity1.getViewModel().uiStateFlow, composerImpl, 0).getValue();

                    // Each callback follows the remember pattern: reuse the slot's value unless
                    // the keyed instance changed or the slot is still empty on first composition,
                    // and otherwise build and store a new one. Slots are matched by position, so
                    // these blocks must keep their order and run unconditionally.
                    boolean activityChanged = composerImpl.changedInstance(activity1);
                    Object finishCallback = composerImpl.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    if (activityChanged || finishCallback == emptyMarker) {
                        finishCallback = new ActionDispatcher(0, activity1, DradeRixOpenReturnIncidentActivity.class, "finish", "finish()V", 0, 12);
                        composerImpl.updateRememberedValue(finishCallback);
                    }
                    g_2 finishAction = (g_2) finishCallback;

                    // A shared fill modifier element from the layout package, passed as the
                    // screen's modifier.
                    FillElement fillModifier = e_2.c;

                    boolean closeChanged = composerImpl.changedInstance(activity1);
                    Object closeCallback = composerImpl.rememberedValue();
                    if (closeChanged || closeCallback == emptyMarker) {
                        ActionDispatcher closeRef = new ActionDispatcher(0, activity1, DradeRixOpenReturnIncidentActivity.class, "closeAndRefresh", "closeAndRefresh()V", 0, 13);
                        composerImpl.updateRememberedValue(closeRef);
                        closeCallback = closeRef;
                    }
                    g_2 closeAction = (g_2) closeCallback;

                    boolean moreChanged = composerImpl.changedInstance(activity1);
                    Object moreCallback = composerImpl.rememberedValue();
                    if (moreChanged || moreCallback == emptyMarker) {
                        // Unlike the others, this callback targets onMoreSolutionsClicked, which
                        // returns a boolean, and it is stored and passed as a Function0 directly.
                        UiActionRunner moreRunner = new UiActionRunner(0, activity1, DradeRixOpenReturnIncidentActivity.class, "onMoreSolutionsClicked", "onMoreSolutionsClicked()Z", 8, 11);
                        composerImpl.updateRememberedValue(moreRunner);
                        moreCallback = moreRunner;
                    }
                    Function0 moreSolutions = (Function0) moreCallback;

                    // From here on the callbacks are keyed on the view model instance rather than
                    // the activity, so a different instance from getViewModel rebuilds them.
                    OpenReturnIncidentViewModel viewModel1 = activity1.getViewModel();
                    boolean errorChanged = composerImpl.changedInstance(viewModel1);
                    Object errorCallback = composerImpl.rememberedValue();
                    if (errorChanged || errorCallback == emptyMarker) {
                        errorCallback = new ActionDispatcher(0, viewModel1, OpenReturnIncidentViewModel.class, "onErrorDismissed", "onErrorDismissed()V", 0, 14);
                        composerImpl.updateRememberedValue(errorCallback);
                    }
                    g_2 errorDismissedAction = (g_2) errorCallback;

                    OpenReturnIncidentViewModel viewModel2 = activity1.getViewModel();
                    boolean submitChanged = composerImpl.changedInstance(viewModel2);
                    Object submitCallback = composerImpl.rememberedValue();
                    if (submitChanged || submitCallback == emptyMarker) {
                        submitCallback = new ActionDispatcher(0, viewModel2, OpenReturnIncidentViewModel.class, "submitForm", "submitForm()V", 0, 15);
                        composerImpl.updateRememberedValue(submitCallback);
                    }
                    g_2 submitFormAction = (g_2) submitCallback;

                    OpenReturnIncidentViewModel viewModel3 = activity1.getViewModel();
                    boolean retryInfoChanged = composerImpl.changedInstance(viewModel3);
                    Object retryInfoCallback = composerImpl.rememberedValue();
                    if (retryInfoChanged || retryInfoCallback == emptyMarker) {
                        retryInfoCallback = new ActionDispatcher(0, viewModel3, OpenReturnIncidentViewModel.class, "onRetryGetIncidentInfo", "onRetryGetIncidentInfo()V", 0, 16);
                        composerImpl.updateRememberedValue(retryInfoCallback);
                    }
                    g_2 retryInfoAction = (g_2) retryInfoCallback;

                    OpenReturnIncidentViewModel viewModel4 = activity1.getViewModel();
                    boolean retrySubmitChanged = composerImpl.changedInstance(viewModel4);
                    Object retrySubmitCallback = composerImpl.rememberedValue();
                    if (retrySubmitChanged || retrySubmitCallback == emptyMarker) {
                        retrySubmitCallback = new ActionDispatcher(0, viewModel4, OpenReturnIncidentViewModel.class, "onRetrySubmitForm", "onRetrySubmitForm()V", 0, 17);
                        composerImpl.updateRememberedValue(retrySubmitCallback);
                    }
                    g_2 retrySubmitAction = (g_2) retrySubmitCallback;

                    OpenReturnIncidentViewModel viewModel5 = activity1.getViewModel();
                    boolean authChanged = composerImpl.changedInstance(viewModel5);
                    Object authCallback = composerImpl.rememberedValue();
                    if (authChanged || authCallback == emptyMarker) {
                        authCallback = new ActionDispatcher(0, viewModel5, OpenReturnIncidentViewModel.class, "onAuthorizationChecked", "onAuthorizationChecked()V", 0, 18);
                        composerImpl.updateRememberedValue(authCallback);
                    }
                    g_2 authorizationAction = (g_2) authCallback;

                    OpenReturnIncidentViewModel viewModel6 = activity1.getViewModel();
                    boolean descriptionChanged = composerImpl.changedInstance(viewModel6);
                    Object descriptionCallback = composerImpl.rememberedValue();
                    if (descriptionChanged || descriptionCallback == emptyMarker) {
                        // Built with arity 1 because onDescriptionChanged takes the new String,
                        // and it is passed to the screen as a Function1.
                        descriptionCallback = new ActionHandler(1, viewModel6, OpenReturnIncidentViewModel.class, "onDescriptionChanged", "onDescriptionChanged(Ljava/lang/String;)V", 0, 22);
                        composerImpl.updateRememberedValue(descriptionCallback);
                    }
                    g_2 descriptionAction = (g_2) descriptionCallback;

                    OpenReturnIncidentViewModel viewModel7 = activity1.getViewModel();
                    boolean reasonChanged = composerImpl.changedInstance(viewModel7);
                    Object reasonCallback = composerImpl.rememberedValue();
                    if (reasonChanged || reasonCallback == emptyMarker) {
                        // Also one-argument: onReasonSelected receives an int, so this callback is
                        // passed as a Function1 too.
                        reasonCallback = new ActionHandler(1, viewModel7, OpenReturnIncidentViewModel.class, "onReasonSelected", "onReasonSelected(I)V", 0, 21);
                        composerImpl.updateRememberedValue(reasonCallback);
                    }
                    g_2 reasonAction = (g_2) reasonCallback;

                    // Positions matter: retrySubmitAction comes before errorDismissedAction, and
                    // retryInfoAction comes after descriptionAction. Each g_2 is cast to Function0
                    // or Function1 here, which throws ClassCastException if the stored object does
                    // not implement that type.
                    IncidentInfoScreenKt.IncidentInfoState(uiState, (Function0) finishAction, (Function0) closeAction, moreSolutions, (Function0) retrySubmitAction, (Function0) errorDismissedAction, (Function0) submitFormAction, (Function0) authorizationAction, (kotlin.jvm.functions.Function1) descriptionAction, (Function0) retryInfoAction, (kotlin.jvm.functions.Function1) reasonAction, fillModifier, composerImpl, 0, 48);
                } else {
                    // When shouldExecute declines, the whole screen group is skipped, and the
                    // callbacks and state from the last run stay in place.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
