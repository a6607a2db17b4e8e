package ad.feedback;

import kotlin.Unit;
import T0.ComposableLambdaKt;
import app.cart.serializers.EntityFactory;
import app.jalnodor.EnumEntriesFactory;
import app.compose.runtime.ComposeState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.holidays.bookingmanagement.BooleanStateLambda;
import app.lifecycle.compose.LifecycleFlowCollectors;
import app.ui.compose15.LoginComposablesKt;
import dialogs.DialogComposables;
import fr.ixvator.features.adview.verticals.holidays.feedbacks.AdViewFeedbacksFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambdas.StatefulComposableLambda;
import window.DialogOptions;

/**
 * The id is 0 for the outer host and anything else for the inner content, which the outer branch
 * builds with id 1.
 */
public final class FeedbacksContent implements Function2 {
    public final int id;
    public final AdViewFeedbacksFragment fragment;

    public FeedbacksContent(AdViewFeedbacksFragment fragment, int id) {
        this.id = id;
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
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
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
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    ComposeState feedbackState = LifecycleFlowCollectors.collectStateFlowWithLifecycle(((AdFeedbackViewModel) this.fragment.viewModel.getValue()).uiState, composerImpl, 0);
                    Object[] inputs = new Object[0];
                    Object initialValue = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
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
                        composerImpl.startReplaceGroup(-1056145910);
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
                        composerImpl.startReplaceGroup(-1058117076);
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
