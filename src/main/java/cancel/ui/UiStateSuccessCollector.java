/*
 * Runs as a suspend callback for each UIState.Success value. invoke builds a fresh instance
 * through create, which stores the value in uiState, then runs that instance's body at once with
 * Unit. The body passes the success state and the string handle:kpi:state to the view model's
 * savedStateHandle.set. The view model is shared by every instance, while uiState belongs to one
 * call.
 */
package cancel.ui;

import kotlin.Unit;

import fr.ixvator.features.p2pavailabilityconfirmation.cancel.PurchaseCancelViewModel;
import fr.ixvator.features.p2pavailabilityconfirmation.customviews.UIState;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UiStateSuccessCollector extends SuspendLambda implements Function2 {
    public Object uiState;
    public final PurchaseCancelViewModel viewModel;

    public UiStateSuccessCollector(PurchaseCancelViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object uiState, Continuation continuation) {
        UiStateSuccessCollector compositionStackTraceSource = new UiStateSuccessCollector(viewModel, continuation);
        compositionStackTraceSource.uiState = uiState;
        return compositionStackTraceSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast rejects any state other than UIState.Success with ClassCastException before
        // anything is stored.
        UiStateSuccessCollector collectionsBackendKt = (UiStateSuccessCollector) create((UIState.Success) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collectionsBackendKt.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UIState.Success EMAIL = (UIState.Success) this.uiState;
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure. The body never suspends, so it finishes
        // within this call.
        ResultKt.throwOnFailure(obj);
        this.viewModel.savedStateHandle.set(EMAIL, "handle:kpi:state");
        return Unit.INSTANCE;
    }
}
