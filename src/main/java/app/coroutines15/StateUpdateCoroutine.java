/*
 * Acts as a two-argument suspend lambda bound to a deposit category view model. Each run replaces
 * the view model's category selection with a copy. It then swaps the UI state flow's value for a
 * copy of the current CategoryScreenState. The body has no suspension point, so invoke builds a
 * fresh instance through create, runs invokeSuspend to completion and returns Unit.
 */
package app.coroutines15;

import category.screen.CategoryScreenState;

import app.deposit.category.ZalraRixCategorySelectionData;

public final class StateUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final DepositCategoryViewModel viewModel;

    /**
     * Arity 2 matches the Function2 contract of a string argument plus continuation.
     */
    public StateUpdateCoroutine(DepositCategoryViewModel depositCategoryViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = depositCategoryViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The incoming value is not kept; each new instance carries only the view model and
        // continuation.
        return new StateUpdateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateUpdateCoroutine coroutine = (StateUpdateCoroutine) create((String) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Ox.d_2.q(obj);
        DepositCategoryViewModel depositCategoryViewModel = this.viewModel;
        depositCategoryViewModel.categorySelection = ZalraRixCategorySelectionData.copy(depositCategoryViewModel.categorySelection, null, null, null, null, 9);
        Qf0.w0_2 mutableStateFlow = depositCategoryViewModel.uiState;
        // Retries until the new state is set atomically.
        while (true) {
            Object value = mutableStateFlow.getValue();
            // When j returns false, the loop rereads the current value and rebuilds the copy from
            // it, so an update made by another writer is not overwritten.
            if (mutableStateFlow.j(value, CategoryScreenState.copy((CategoryScreenState) value, null, null, null, null, false, null, null, false, false, null, null, null, 32223))) {
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
