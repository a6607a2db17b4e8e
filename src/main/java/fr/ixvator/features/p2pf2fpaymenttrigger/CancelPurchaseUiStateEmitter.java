/*
 * Coroutine body that resets the purchase validation part of the view model's UI state to
 * Undefined and writes the result to the saved state handle. It never suspends: after checking the
 * resume result it reads the current state from the UI state flow, copies it with the new
 * validation state, and saves it under the cancel purchase key, then returns Unit.
 */
package fr.ixvator.features.p2pf2fpaymenttrigger;

import app.coroutine4.CoroutineState;
import kotlinx.coroutines.CoroutineScope;
import app.ui2.ComposeUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class CancelPurchaseUiStateEmitter extends SuspendLambda implements Function2 {
    public final NorbeVoViewModel viewModel;

    public CancelPurchaseUiStateEmitter(NorbeVoViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same view model; the scope argument is
        // not used.
        return new CancelPurchaseUiStateEmitter(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CancelPurchaseUiStateEmitter) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState coroutine_suspended = CoroutineState.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any state is written.
        ComposeUtils.throwIfFailure(result);
        this.viewModel.handle.save(NorbeVoUiState.withValidatePurchaseState(
                (NorbeVoUiState) this.viewModel.uiState.flow.getValue(),
                ValidatePurchaseState.Undefined.INSTANCE),
                "handle:cancel_purchase_ui_state"
        );
        return Unit.INSTANCE;
    }
}
