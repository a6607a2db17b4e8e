/*
 * Coroutine body that switches the cancel-purchase UI state to show the view model's cancellation
 * reasons and saves it to the saved state handle. It does not suspend: after rethrowing a failed
 * resume result, it takes the current state from the flow, replaces its cancel state with
 * ShowCancellationReasons, stores it under the same key string the purchase-trigger emitter uses,
 * and returns Unit.
 */
package fr.ixvator.features.p2pf2fsellertransactioncancellation;

import app.coroutine4.CoroutineState;
import kotlinx.coroutines.CoroutineScope;
import app.ui2.ComposeUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class CancelReasonsUiStateEmitter extends SuspendLambda implements Function2 {
    public final CancelPurchaseViewModel viewModel;

    public CancelReasonsUiStateEmitter(CancelPurchaseViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CancelReasonsUiStateEmitter(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CancelReasonsUiStateEmitter) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState coroutine_suspended = CoroutineState.COROUTINE_SUSPENDED;
        ComposeUtils.throwIfFailure(result);
        // The reasons are read when the coroutine runs, not when it was created, so the list shown
        // is whatever cancellationReasons holds at that moment.
        this.viewModel.handle.save(CancelPurchaseUiState.withCancelPurchaseState(
                (CancelPurchaseUiState) this.viewModel.uiState.flow.getValue(),
                new CancelPurchaseState.ShowCancellationReasons(
                        this.viewModel.cancellationReasons)),
                "handle:cancel_purchase_ui_state"
        );
        return Unit.INSTANCE;
    }
}
