/*
 * Builds the parcel return shipment confirmation screen for its activity through three nested
 * Function2 composable lambdas of Composer and changed flags. Kind 0 opens ShowContentDialog with
 * a remembered kind 1 instance. Kind 1 wraps a remembered kind 2 instance in a Surface. Any other
 * kind collects the view model's uiState and calls LorraRioShipmentConfirmationContent with four
 * remembered callbacks bound to methods of the activity or view model, plus the state and a
 * fill-max-size modifier. Each level skips its group when the composer reports nothing changed.
 */
package lorrario;

import norrovik.LorraRioShipmentConfirmationContentKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.platform.ViewModelLazy;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;

import app.welletra.ComposeUtils;

import fr.ixvator.features.lorrario.parcelreturnshipmentconfirmation.LorraRioShipmentConfirmationActivity;
import fr.ixvator.features.lorrario.parcelreturnshipmentconfirmation.LorraRioShipmentConfirmationViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.dispatch10.MessageComposablesKt;

import app.reflect.ComposeFunction0;

import adview.dispatch.ActionDispatcher;

import app.lifecycle.compose.LifecycleFlowCollectors;

/**
 * Composable lambdas of the parcel return shipment confirmation screen, selected by {@code kind}.
 */
public final class NorroVikLambda implements Function2 {
    public final int kind;
    /**
     * Shared by every nested instance: its viewModelDelegate supplies the view model, and its own
     * methods back the close and refresh callbacks.
     */
    public final LorraRioShipmentConfirmationActivity activity;

    public NorroVikLambda(final LorraRioShipmentConfirmationActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Unit invoke = Unit.INSTANCE;
        final LorraRioShipmentConfirmationActivity lorraRioShipmentConfirmationActivity = this.activity;
        Composer composer;
        ComposerImpl composerImpl;
        int changedFlags;
        switch (this.kind) {
            case 0: {
                composer = (Composer) composerArg;
                changedFlags = (int) changedArg;
                final int stable = LorraRioShipmentConfirmationActivity.stable;
                composerImpl = (ComposerImpl) composer;
                // Low two bits equal to 2 allow skipping; for example, changed 2 passes false,
                // while changed 3 passes true.
                if (composerImpl.shouldExecute((changedFlags & 0x3) != 0x2, 0x1 & changedFlags)) {
                    // The kind 1 body is remembered under a fixed key, so recomposition reuses one
                    // holder for it.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(351895301, true, new NorroVikLambda(lorraRioShipmentConfirmationActivity, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return invoke;
            }

            case 1: {
                composer = (Composer) composerArg;
                changedFlags = (int) changedArg;
                final int stable = LorraRioShipmentConfirmationActivity.stable;
                composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changedFlags & 0x3) != 0x2, 0x1 & changedFlags)) {
                    // The Surface content is the kind 2 instance, also remembered under its own
                    // fixed key.
                    ComposeUtils.Surface(null, null, 0L, 0L, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(1782559041, true, new NorroVikLambda(lorraRioShipmentConfirmationActivity, 2), composerImpl, 54), composerImpl, 1572864, 63);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return invoke;
            }

            default: {
                final ViewModelLazy viewModel = lorraRioShipmentConfirmationActivity.viewModelDelegate;
                composer = (Composer) composerArg;
                changedFlags = (int) changedArg;
                final int stable = LorraRioShipmentConfirmationActivity.stable;
                composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changedFlags & 0x3) != 0x2, 0x1 & changedFlags)) {
                    // Reads the current value of the collected uiState; reading it during
                    // composition means a new emission recomposes this branch.
                    final LorraRioShipmentConfirmationViewModel.LorraRioShipmentConfirmationUiState uiState = (LorraRioShipmentConfirmationViewModel.LorraRioShipmentConfirmationUiState) LifecycleFlowCollectors.collectAsState(((LorraRioShipmentConfirmationViewModel) viewModel.getValue()).uiState, composerImpl, 0).getValue();
                    // The content always fills the available size; no modifier comes from the
                    // caller.
                    final FillElement modifier = SizeKt.FillWholeMaxSize;

                    // Each callback is remembered and recreated only when its receiver changed.
                    final boolean activityChanged = composerImpl.changed(lorraRioShipmentConfirmationActivity);
                    // The four rememberedValue calls read consecutive slots in a fixed order, so
                    // adding, removing or reordering them changes which callback each slot holds.
                    Object onClose = composerImpl.rememberedValue();
                    // Empty marks a slot that has never been written, so the first composition
                    // always builds each dispatcher.
                    final Object empty = Composer.Companion.getEmpty();
                    if (activityChanged || onClose == empty) {
                        // Wraps the activity's onClose method by name and JVM signature; the three
                        // callbacks below follow the same pattern.
                        final ActionDispatcher dispatcher = new ActionDispatcher(0, lorraRioShipmentConfirmationActivity, LorraRioShipmentConfirmationActivity.class, "onClose", "onClose()V", 0, 25);
                        composerImpl.updateRememberedValue(dispatcher);
                        onClose = dispatcher;
                    }
                    final ComposeFunction0 onCloseFunction = (ComposeFunction0) onClose;

                    final boolean activityChanged2 = composerImpl.changed(lorraRioShipmentConfirmationActivity);
                    Object onRefreshAndFinish = composerImpl.rememberedValue();
                    if (activityChanged2 || onRefreshAndFinish == empty) {
                        final ActionDispatcher dispatcher = new ActionDispatcher(0, lorraRioShipmentConfirmationActivity, LorraRioShipmentConfirmationActivity.class, "onRefreshAndFinish", "onRefreshAndFinish()V", 0, 26);
                        composerImpl.updateRememberedValue(dispatcher);
                        onRefreshAndFinish = dispatcher;
                    }
                    final ComposeFunction0 onRefreshAndFinishFunction = (ComposeFunction0) onRefreshAndFinish;

                    final LorraRioShipmentConfirmationViewModel viewModel1 = (LorraRioShipmentConfirmationViewModel) viewModel.getValue();
                    // Keyed on the view model instead of the activity, so a different view model
                    // instance rebuilds the confirm and reset callbacks.
                    final boolean viewModelChanged = composerImpl.changed(viewModel1);
                    Object onConfirm = composerImpl.rememberedValue();
                    if (viewModelChanged || onConfirm == empty) {
                        onConfirm = new ActionDispatcher(0, viewModel1, LorraRioShipmentConfirmationViewModel.class, "onConfirmReturnParcelClicked", "onConfirmReturnParcelClicked()V", 0, 27);
                        composerImpl.updateRememberedValue(onConfirm);
                    }
                    final ComposeFunction0 onConfirmFunction = (ComposeFunction0) onConfirm;

                    final LorraRioShipmentConfirmationViewModel viewModel2 = (LorraRioShipmentConfirmationViewModel) viewModel.getValue();
                    final boolean viewModelChanged2 = composerImpl.changed(viewModel2);
                    Object onResetError = composerImpl.rememberedValue();
                    if (viewModelChanged2 || onResetError == empty) {
                        onResetError = new ActionDispatcher(0, viewModel2, LorraRioShipmentConfirmationViewModel.class, "resetSendConfirmationButtonStateError", "resetSendConfirmationButtonStateError()V", 0, 28);
                        composerImpl.updateRememberedValue(onResetError);
                    }
                    final ComposeFunction0 onResetErrorFunction = (ComposeFunction0) onResetError;

                    LorraRioShipmentConfirmationContentKt.LorraRioShipmentConfirmationContent((Function0) onCloseFunction, (Function0) onRefreshAndFinishFunction, (Function0) onConfirmFunction, (Function0) onResetErrorFunction, uiState, modifier, composerImpl, 196608);
                } else {
                    // Skipping keeps the screen already composed, along with its remembered
                    // callbacks.
                    composerImpl.skipToGroupEnd();
                }
                return invoke;
            }
        }
    }
}
