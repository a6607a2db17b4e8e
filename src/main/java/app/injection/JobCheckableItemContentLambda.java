/*
 * Compose content lambda with two bodies chosen by index, both reading the view model from the
 * held activity. Index 0 remembers a title resource picked from the entry in the activity's intent
 * extras. It collects page and submit-button states from the view model's saved-state handle and
 * the view model's state flow, and launches an effect keyed by the current state. It then shows a
 * dialog whose content gets all of these. Any other index shows full-size loading content with a
 * remembered reference to the view model's onInit. Both bodies skip to the group end when the
 * composer says nothing needs to run.
 */
package app.injection;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.dispatch10.MessageComposablesKt;
import app.snackbar.SnackbarState;

import flowstate.FlowStates;

import formatter.StringFormatter;

import fr.ixvator.quadera.R;
import fr.ixvator.quadera.modification.checkableitem.JobCheckableItemEntry;
import fr.ixvator.quadera.modification.checkableitem.JobCheckableItemModificationActivity;
import fr.ixvator.quadera.modification.checkableitem.JobCheckableItemModificationViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import layout.LayoutModifiers;

import loading.LoadingContent;

import references.ActionReference;

import screens.ScreenContentLambda;

import stateeffects.StateEffectLambda;

/**
 * Called by Compose as (Composer, changed bitmask) and always returns Unit.
 */
public final class JobCheckableItemContentLambda implements Function2 {
    // Selects which of the lambda bodies below runs.
    public final int index;
    public final JobCheckableItemModificationActivity JobCheckableItemModificationActivity;

    public JobCheckableItemContentLambda(JobCheckableItemModificationActivity jobCheckableItemModificationActivity, int index) {
        this.index = index;
        this.JobCheckableItemModificationActivity = jobCheckableItemModificationActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns for a slot with nothing stored yet; it is compared
        // by identity to detect first composition.
        var empty = Composer.Companion.getEmpty();
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Only the low two bits equal to 2 mean "no change": changed 6 gives 6 & 3 = 2, so
                // false, while changed 7 gives 3, so true; bit 0 goes to shouldExecute as flags.
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    Object objRememberedValue = composerImpl.rememberedValue();
                    JobCheckableItemModificationActivity currentActivity = this.JobCheckableItemModificationActivity;
                    // The title is computed on first composition only; later recompositions reuse
                    // the remembered MutableIntState even if the intent changes.
                    if (objRememberedValue == empty) {
                        // Title resource depends on the entry passed to the activity.
                        Bundle extras = currentActivity.getIntent().getExtras();
                        JobCheckableItemEntry jobCheckableItemEntry;
                        if (extras != null) {
                            jobCheckableItemEntry = (JobCheckableItemEntry) extras.getParcelable("form_checkable_item_entry_key");
                        } else {
                            jobCheckableItemEntry = null;
                        }
                        // Missing extras and a missing "form_checkable_item_entry_key" parcelable
                        // both end here, so the activity must be started with that entry.
                        if (jobCheckableItemEntry == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        int i;
                        // SECTORS maps to the sectors title and FUNCTIONS to the functions title;
                        // any other constant throws NoWhenBranchMatchedException.
                        switch (jobCheckableItemEntry) {
                            case SECTORS:
                                i = R.string.profile_card_sectors_title;
                                break;
                            case FUNCTIONS:
                                i = R.string.profile_card_functions_title;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        objRememberedValue = SnapshotIntStateKt.mutableIntStateOf(i);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    MutableIntState intState = (MutableIntState) objRememberedValue;
                    // Until the saved-state flow emits, the page state reads as Loading.
                    var stateCollectAsState = FlowStates.collectAsState(
                            currentActivity.getViewModel().savedStateHandle.getStateFlow("saved_state:saved_page_state", false, null),
                            JobCheckableItemModificationViewModel.PageState.Loading.INSTANCE, composerImpl, 0);
                    // The submit button state starts as NotLoading until its saved-state key
                    // emits.
                    var stateCollectAsState2 = FlowStates.collectAsState(
                            currentActivity.getViewModel().savedStateHandle.getStateFlow("saved_state:submit_button_state", false, null),
                            JobCheckableItemModificationViewModel.SubmitButtonState.NotLoading.INSTANCE, composerImpl, 0);
                    // The view model's main state is collected with lifecycle awareness, unlike
                    // the two saved-state flows above.
                    State stateCollectAsStateWithLifecycle = FlowStates.collectAsStateWithLifecycle(
                            currentActivity.getViewModel().state, composerImpl, 0);
                    // Each rememberedValue call reads the next slot in order, so these reads must
                    // keep their sequence on every recomposition.
                    Object objRememberedValue2 = composerImpl.rememberedValue();
                    SnackbarState snackbarState = (SnackbarState) (objRememberedValue2 == empty
                            ? StringFormatter.rememberSnackbarHostState(composerImpl)
                            : objRememberedValue2);
                    JobCheckableItemModificationState value = (JobCheckableItemModificationState) stateCollectAsStateWithLifecycle.getValue();
                    // The non-short-circuit | runs both changed checks every time, so the
                    // composer's slot reads stay in the same order whatever the first result is.
                    boolean z = composerImpl.changed(stateCollectAsStateWithLifecycle) | composerImpl.changedInstance(currentActivity);
                    Object objRememberedValue3 = composerImpl.rememberedValue();
                    // The effect lambda is rebuilt when the state object or activity instance
                    // changes, or on first composition.
                    if (z || objRememberedValue3 == empty) {
                        StateEffectLambda effect = new StateEffectLambda(snackbarState, currentActivity,
                                stateCollectAsStateWithLifecycle, null, 25);
                        composerImpl.updateRememberedValue(effect);
                        objRememberedValue3 = effect;
                    }
                    // Keyed by the current state value, so each new state cancels the running
                    // effect and restarts it with that state.
                    EffectsKt.LaunchedEffect(value, (Function2) objRememberedValue3, composerImpl, 0);
                    // The dialog content is a ScreenContentLambda built with index 8, which gets
                    // the activity, the snackbar state, both collected states and the title state.
                    MessageComposablesKt.ShowContentDialog(false, false,
                            ComposableLambdaKt.rememberComposableLambda(-389362901, true,
                                    new ScreenContentLambda(currentActivity, snackbarState, stateCollectAsState,
                                            stateCollectAsState2, intState, 8),
                                    composerImpl, 54),
                            composerImpl, 384, 3);
                } else {
                    // Nothing changed, so the previous output of this group is kept.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Every index other than 0 runs this body.
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    Modifier modifier = LayoutModifiers.fillMaxSize(Modifier.Companion);
                    JobCheckableItemModificationViewModel model = this.JobCheckableItemModificationActivity.getViewModel();
                    boolean modelChanged = composerImpl.changedInstance(model);
                    Object objRememberedValue = composerImpl.rememberedValue();
                    // Rebuilding only when the view model instance changes hands LoadingContent
                    // the same function object across recompositions.
                    if (modelChanged || objRememberedValue == empty) {
                        ActionReference reference = new ActionReference(0, model, JobCheckableItemModificationViewModel.class,
                                "onInit", "onInit()V", 0, 8);
                        composerImpl.updateRememberedValue(reference);
                        objRememberedValue = reference;
                    }
                    // The ActionReference is passed as a no-argument function that calls the view
                    // model's onInit.
                    LoadingContent.show(0, 2, composerImpl, modifier, (Function0) (KFunction) objRememberedValue, false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
