/*
 * Coroutine body that clears any pending upsell navigation by storing a copy of the current state
 * whose event is NavigationEvent.None, under "saved_state:upsell_state". Unlike the GoToInitOrder
 * emitter, it writes whatever the price state holds.
 */
package fr.ixvator.features.dralatra.ui.premium;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NavigationResetEmitter extends SuspendLambda implements Function2 {
    public final UpsellViewModel viewModel;

    public NavigationResetEmitter(UpsellViewModel upsellViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = upsellViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return new NavigationResetEmitter(this.viewModel, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope is only cast. create ignores it and runs a fresh instance bound to the same
        // view model, with no suspension.
        return ((NavigationResetEmitter) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object resumeResult) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(resumeResult);
        UpsellViewModel viewModel = this.viewModel;
        // Same copy call as in the GoToInitOrder emitter, with None in the event position and the
        // other arguments unchanged.
        UpsellState result = UpsellState.copy((UpsellState) viewModel.state.stateFlow.getValue(), null, UpsellState.NavigationEvent.None.INSTANCE, 1);
        viewModel.savedStateHandle.e(result, "saved_state:upsell_state");
        return Unit.INSTANCE;
    }
}
