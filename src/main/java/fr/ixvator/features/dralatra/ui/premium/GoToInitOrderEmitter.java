/*
 * Coroutine body that stores a copy of the upsell state carrying a GoToInitOrder navigation event
 * in the view model's saved-state handle under "saved_state:upsell_state", but only once the
 * option price is loaded. create builds a fresh instance bound to the same view model, and invoke
 * runs that instance's invokeSuspend straight away. The body has no suspension point, so every
 * path returns Unit.
 */
package fr.ixvator.features.dralatra.ui.premium;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class GoToInitOrderEmitter extends SuspendLambda implements Function2 {
    public final UpsellViewModel viewModel;

    public GoToInitOrderEmitter(UpsellViewModel upsellViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = upsellViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return new GoToInitOrderEmitter(this.viewModel, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is only cast. create ignores it, and the new instance starts with
        // Unit as its resume value.
        return ((GoToInitOrderEmitter) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object resumeResult) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(resumeResult);
        UpsellViewModel viewModel = this.viewModel;
        UpsellState.OptionPriceState optionPriceState = ((UpsellState) viewModel.state.stateFlow.getValue()).optionPriceState;
        UpsellState.OptionPriceState.Loaded optionPriceLoaded;
        // Only a Loaded price carries the price and details the event needs. Any other state maps
        // to null, and nothing is written.
        if (optionPriceState instanceof UpsellState.OptionPriceState.Loaded) {
            optionPriceLoaded = (UpsellState.OptionPriceState.Loaded) optionPriceState;
        } else {
            optionPriceLoaded = null;
        }
        if (optionPriceLoaded == null) {
            return Unit.INSTANCE;
        }
        // The state flow is read again here. The event takes the fixed identifier
        // "pass_locataire_plus" plus the loaded price and details.
        UpsellState result = UpsellState.copy((UpsellState) viewModel.state.stateFlow.getValue(), null, new UpsellState.NavigationEvent.GoToInitOrder("pass_locataire_plus", optionPriceLoaded.price, optionPriceLoaded.details), 1);
        viewModel.savedStateHandle.e(result, "saved_state:upsell_state");
        return Unit.INSTANCE;
    }
}
