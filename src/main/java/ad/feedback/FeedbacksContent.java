package ad.feedback;

import Qd0.Unit;
import T0.ComposableLambdaKt;
import app.cart.serializers.EntityFactory;
import app.jalnodor.EnumEntriesFactory;
import app.compose.runtime.ComposeState;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerEmptyMarker;
import app.compose.runtime.ComposerImpl;
import app.compose.runtime.MutableState;
import app.holidays.bookingmanagement.BooleanStateLambda;
import app.lifecycle.compose.LifecycleFlowCollectors;
import app.ui.compose15.LoginComposablesKt;
import dialogs.DialogComposables;
import fr.ixvator.features.adview.verticals.holidays.feedbacks.AdViewFeedbacksFragment;
import he0.Function0;
import he0.Function2;
import lambdas.StatefulComposableLambda;
import window.DialogOptions;

/**
 * The id is 0 for the outer host and anything else for the inner content, which the outer branch
 * builds with id 1.
 */
public final class FeedbacksContent implements Function2 {
    public final int id;
    public final AdViewFeedbacksFragment fragment;

    public FeedbacksContent(AdViewFeedbacksFragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override // he0.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (this.id) {
            case 0: {
                // When the low two bits equal 2, nothing changed and the call can be skipped.
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, shouldRun)) {
                    // The key 1737356726 must stay stable so the remembered lambda is reused
                    // across recompositions.
                    LoginComposablesKt.ComposeViewHost(false, false, ComposableLambdaKt.rememberComposableLambda(1737356726, new FeedbacksContent(this.fragment, 1), composerImpl), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, shouldRun)) {
                    ComposeState feedbackState = LifecycleFlowCollectors.collectStateFlowWithLifecycle(((AdFeedbackViewModel) this.fragment.viewModel.getValue()).uiState, composerImpl, 0);
                    Object[] inputs = new Object[0];
                    Object initialValue = composerImpl.rememberedValue();
                    ComposerEmptyMarker empty = ComposerEmpty.EMPTY;
                    // Creates the initial value only on first composition; after that the
                    // remembered instance is reused.
                    if (initialValue == empty) {
                        initialValue = new EntityFactory(15, (byte) 0);
                        composerImpl.updateRememberedValue(initialValue);
                    }
                    // Uses saved state so the dialog's visibility survives configuration changes.
                    MutableState isRatingDialogVisible = (MutableState) EnumEntriesFactory.rememberSaved(inputs, null, (Function0) initialValue, composerImpl, 0, 6);
                    ReputationMarker feedback = (ReputationMarker) feedbackState.getValue();
                    boolean visibilityChanged = composerImpl.changed(isRatingDialogVisible);
                    Object feedbackAction = composerImpl.rememberedValue();
                    // Rebuilds the callback when the state object changes, so it never holds a
                    // stale state.
                    if (visibilityChanged || feedbackAction == empty) {
                        feedbackAction = new BooleanStateLambda(isRatingDialogVisible, 29);
                        composerImpl.updateRememberedValue(feedbackAction);
                    }
                    Function0 onFeedbackAction = (Function0) feedbackAction;
                    AdReputationAndFeedbacksUIModel feedbacks = null;
                    FeedbackComponents.feedbackDialog(feedback, onFeedbackAction, null, composerImpl, 0);
                    ReputationMarker currentFeedback = (ReputationMarker) feedbackState.getValue();
                    ResultWrapper result;
                    // Only a ResultWrapper has feedbacks; any other state leaves them null and the
                    // dialog stays hidden.
                    if (currentFeedback instanceof ResultWrapper) {
                        result = (ResultWrapper) currentFeedback;
                    } else {
                        result = null;
                    }
                    if (result != null) {
                        feedbacks = result.feedbacks;
                    }
                    // Both groups must be opened in each branch and then closed by the single call
                    // q(false) that follows.
                    if ((Boolean) isRatingDialogVisible.getValue() && feedbacks != null) {
                        composerImpl.e0(-1056145910);
                        DialogOptions options = new DialogOptions(3);
                        boolean dismissChanged = composerImpl.changed(isRatingDialogVisible);
                        Object dismissAction = composerImpl.rememberedValue();
                        // The dismiss action, case 0, sets visibility to false.
                        if (dismissChanged || dismissAction == empty) {
                            dismissAction = new PermissionStateReset(isRatingDialogVisible, 0);
                            composerImpl.updateRememberedValue(dismissAction);
                        }
                        DialogComposables.Dialog((Function0) dismissAction, options, ComposableLambdaKt.rememberComposableLambda(-652873368, new StatefulComposableLambda(18, feedbacks, isRatingDialogVisible), composerImpl), composerImpl, 432, 0);
                    } else {
                        composerImpl.e0(-1058117076);
                    }
                    composerImpl.q(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
