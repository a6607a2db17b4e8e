/*
 * Builds the content of the DaltaDor summary activity, split by mode into a dialog shell and its
 * body. Mode 0 reads the lifecycle owner, remembers a SummaryEffectObserver for that owner and the
 * activity, and starts it as an effect. It then opens a content dialog whose body is a new
 * SummaryContent in mode 1. Mode 1 reads loader visibility and the summary state from the view
 * model's saved state, then shows either the summary sheet wired to remembered callbacks or a
 * loader. Each rememberedValue call takes the next slot of the group, so the order of these reads
 * must not change between compositions.
 */
package app.bravania;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.lifecycle.LifecycleOwner;

import navigation3.ScreenFactory;
import fr.ixvator.features.daltador.ui.summary.DaltaDorSummaryActivity;
import fr.ixvator.features.daltador.ui.summary.DaltaDorSummaryState;

import app.lifecycle.compose.ComposeLocals;
import app.lifecycle.compose.LifecycleFlowCollectors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.dispatch10.MessageComposablesKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.lanmetra.creation.ComposeHost;

import choicelambdas.SelectionLambda;

import app.elronix.ui.ActionFunctionReference;

import reflection.ComposeFunction0;

public final class SummaryContent implements Function2 {
    public final DaltaDorSummaryActivity activity;
    public final int mode;

    public SummaryContent(DaltaDorSummaryActivity daltaDorSummaryActivity, int mode) {
        this.mode = mode;
        this.activity = daltaDorSummaryActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final DaltaDorSummaryActivity daltaDorSummaryActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        int stability = DaltaDorSummaryActivity.STABILITY;
        // This is the sentinel that rememberedValue returns for a slot never written, and the code
        // below compares against it to detect the first composition.
        Object composerEmptyMarker = Composer.Companion.getEmpty();
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Flags whose low two bits equal 2 mean no input changed, which lets the composer
                // skip this group and jump to its end.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(ComposeLocals.LOCAL_LIFECYCLE_OWNER);
                    // Bitwise OR is used instead of || so that changedInstance runs for both
                    // values; each call records its value in the composition, and short-circuiting
                    // would leave the activity unrecorded.
                    boolean ownerChanged = composerImpl.changedInstance(lifecycleOwner) | composerImpl.changedInstance(daltaDorSummaryActivity);
                    Object remembered = composerImpl.rememberedValue();
                    // The observer is rebuilt on the first composition, when the slot is empty, or
                    // when either the lifecycle owner or the activity differs from the last
                    // composition.
                    if (ownerChanged || remembered == composerEmptyMarker) {
                        remembered = new SummaryEffectObserver(lifecycleOwner, daltaDorSummaryActivity, null);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The key passed here is the constant Unit, so recompositions never supply a
                    // different key.
                    Updater.launchedEffect(composerImpl, (Function2) remembered, unit);
                    // The inner SummaryContent in mode 1 wraps the same activity, and
                    // rememberComposableLambda keeps one lambda for this call site across
                    // recompositions.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-2104795684, true, new SummaryContent(daltaDorSummaryActivity, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // The loader flag defaults to true, so the loader is shown until a value is
                    // saved under that key.
                    State loaderVisibility = LifecycleFlowCollectors.collectStateFlowWithLifecycle(daltaDorSummaryActivity.getViewModel().savedState.getStateFlow("saved_state:loader_visibility", Boolean.TRUE), composerImpl, 0);
                    // The summary state defaults to null, and with no saved state the loader
                    // branch runs even when the loader flag is false.
                    DaltaDorSummaryState daltaDorSummaryState = (DaltaDorSummaryState) LifecycleFlowCollectors.collectStateFlowWithLifecycle(daltaDorSummaryActivity.getViewModel().savedState
                            .getStateFlow("saved_state:summary_state", null), composerImpl, 0).getValue();
                    // For example, loader false with a non-null state draws the sheet, while
                    // loader true or a null state draws the Loader.
                    if (!((Boolean) loaderVisibility.getValue()) && daltaDorSummaryState != null) {
                        // Separate replace groups with distinct keys keep the sheet's remembered
                        // slots apart from the loader branch, so switching between branches never
                        // reads the other branch's slots.
                        composerImpl.startReplaceGroup(-1740319267);
                        boolean activityChanged = composerImpl.changedInstance(daltaDorSummaryActivity);
                        Object rememberedChoice = composerImpl.rememberedValue();
                        // The warranty selection handler is bound to the activity and rebuilt only
                        // when the activity instance changes or the slot is empty.
                        if (activityChanged || rememberedChoice == composerEmptyMarker) {
                            rememberedChoice = new SelectionLambda(25, daltaDorSummaryActivity);
                            composerImpl.updateRememberedValue(rememberedChoice);
                        }
                        Function1 onWarrantySelected = (Function1) rememberedChoice;
                        SummaryViewModel summaryViewModel = daltaDorSummaryActivity.getViewModel();
                        boolean viewModelChanged = composerImpl.changedInstance(summaryViewModel);
                        Object rememberedNext = composerImpl.rememberedValue();
                        if (viewModelChanged || rememberedNext == composerEmptyMarker) {
                            // This is a function reference to onNextButtonClick on the current
                            // view model, rebuilt when getViewModel returns a different instance.
                            ActionFunctionReference nextReference = new ActionFunctionReference(0, summaryViewModel, SummaryViewModel.class, "onNextButtonClick", "onNextButtonClick()V", 0, 8);
                            composerImpl.updateRememberedValue(nextReference);
                            rememberedNext = nextReference;
                        }
                        Function0 onNext = (Function0) (ComposeFunction0) rememberedNext;
                        boolean activityChanged2 = composerImpl.changedInstance(daltaDorSummaryActivity);
                        Object rememberedAction = composerImpl.rememberedValue();
                        if (activityChanged2 || rememberedAction == composerEmptyMarker) {
                            // The close action is bound to the activity and kept until the
                            // activity instance changes.
                            rememberedAction = new ScreenFactory(27, daltaDorSummaryActivity);
                            composerImpl.updateRememberedValue(rememberedAction);
                        }
                        Function0 onCloseClick = (Function0) rememberedAction;
                        SummaryViewModel summaryViewModel2 = daltaDorSummaryActivity.getViewModel();
                        boolean viewModelChanged2 = composerImpl.changedInstance(summaryViewModel2);
                        Object rememberedCancel = composerImpl.rememberedValue();
                        if (viewModelChanged2 || rememberedCancel == composerEmptyMarker) {
                            // This mirrors the next-button reference but targets
                            // onCancelButtonClick on the same view model.
                            ActionFunctionReference cancelReference = new ActionFunctionReference(0, summaryViewModel2, SummaryViewModel.class, "onCancelButtonClick",
                                    "onCancelButtonClick()V", 0, 9);
                            composerImpl.updateRememberedValue(cancelReference);
                            rememberedCancel = cancelReference;
                        }
                        // The callbacks go in the order selection, next, close, then cancel, and
                        // since three of them are Function0, swapping two would still compile but
                        // wire the wrong buttons.
                        DaltaDorSummaryKt.SummarySheet(daltaDorSummaryState, onWarrantySelected, onNext, onCloseClick, (Function0) (ComposeFunction0) rememberedCancel, null, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1740392241);
                        // The loader branch is drawn with fixed arguments and holds no remembered
                        // values of its own.
                        ComposeHost.Loader(0, 3, 0L, composerImpl, null);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
