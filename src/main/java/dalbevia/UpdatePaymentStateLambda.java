/*
 * create and invoke pass index through, so a run executes the invokeSuspend branch matching the
 * index of the instance it came from. Indexes 0 to 2 recompute only canSubmit on the current
 * DalbeViaState; index 3 also rebuilds the ad from purchaseFormInfo and copies adSummary from
 * uiState. No branch suspends, so invoke finishes the body at once and returns Unit.
 */
package dalbevia;

import Qf0.w0_2;
import kotlin.ResultKt;
import fr.ixvator.features.dalbevia.models.DalbeViaState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import p2p.directpayment.DalbeViaAdMapper;

/* Coroutine body that refreshes the payment state; index selects one of four launch sites. */
public final class UpdatePaymentStateLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Selects the branch of invokeSuspend; create maps any value other than 0, 1 or 2 to 3, so
     * index 7 would run as 3.
     */
    public final int index;
    public final DalbeViaViewModel viewModel;

    /**
     * super receives arity 2, matching Function2, and the continuation that completes this run.
     */
    public UpdatePaymentStateLambda(DalbeViaViewModel dalbeViaViewModel, Continuation continuation, int index) {
        super(2, continuation);
        this.index = index;
        this.viewModel = dalbeViaViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        switch (this.index) {
            case 0:
                return new UpdatePaymentStateLambda(this.viewModel, continuation, 0);
            case 1:
                return new UpdatePaymentStateLambda(this.viewModel, continuation, 1);
            case 2:
                return new UpdatePaymentStateLambda(this.viewModel, continuation, 2);
            default:
                return new UpdatePaymentStateLambda(this.viewModel, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // All four branches do the same: build a fresh instance bound to the given continuation,
        // run its body with Unit as the resume value, discard that result and return Unit.
        switch (index) {
            case 0:
                {
                    UpdatePaymentStateLambda lambda = (UpdatePaymentStateLambda) create(coroutineScope, continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    UpdatePaymentStateLambda lambda = (UpdatePaymentStateLambda) create(coroutineScope, continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    UpdatePaymentStateLambda lambda = (UpdatePaymentStateLambda) create(coroutineScope, continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    UpdatePaymentStateLambda lambda = (UpdatePaymentStateLambda) create(coroutineScope, continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int index = this.index;
        DalbeViaViewModel dalbeViaViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                {
                    CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // throwOnFailure rethrows when the resume value is a failed Result; with Unit
                    // it passes.
                    ResultKt.throwOnFailure(object);
                    w0_2 mutableStateFlow = dalbeViaViewModel.state;
                    DalbeViaState value = (DalbeViaState) mutableStateFlow.getValue();
                    // A null state stays null; nothing is written.
                    if (value != null) {
                        // Copies the current state with canSubmit recomputed from the view model.
                        DalbeViaState newState = DalbeViaState.copy$default(value, null, null, DalbeViaViewModel.access$canSubmit(dalbeViaViewModel), false, false,
                                null, false, 247);
                        mutableStateFlow.l(null, newState);
                    }
                    return unit;
                }
            case 1:
                {
                    CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(object);
                    w0_2 mutableStateFlow = dalbeViaViewModel.state;
                    DalbeViaState value = (DalbeViaState) mutableStateFlow.getValue();
                    if (value != null) {
                        DalbeViaState newState = DalbeViaState.copy$default(value, null, null, DalbeViaViewModel.access$canSubmit(dalbeViaViewModel), false, false,
                                null, false, 247);
                        mutableStateFlow.l(null, newState);
                    }
                    return unit;
                }
            case 2:
                {
                    CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(object);
                    // Reads the value first and fetches the flow only when it is non-null; the
                    // written state matches branches 0 and 1.
                    DalbeViaState value = (DalbeViaState) dalbeViaViewModel.state.getValue();
                    if (value != null) {
                        w0_2 mutableStateFlow = dalbeViaViewModel.state;
                        DalbeViaState newState = DalbeViaState.copy$default(value, null, null, DalbeViaViewModel.access$canSubmit(dalbeViaViewModel), false, false,
                                null, false, 247);
                        mutableStateFlow.l(null, newState);
                    }
                    return unit;
                }
            default:
                {
                    CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(object);
                    w0_2 mutableStateFlow = dalbeViaViewModel.state;
                    DalbeViaState value = (DalbeViaState) mutableStateFlow.getValue();
                    if (value != null) {
                        // Branch 3 also rebuilds the ad from purchaseFormInfo and takes adSummary
                        // from uiState, so the new state mixes the current flow value with
                        // uiState's summary; all three values are read before the write.
                        DalbeViaState newState = DalbeViaState.copy$default(value, DalbeViaAdMapper.toDalbeViaAd(dalbeViaViewModel.purchaseFormInfo),
                                ((DalbeViaState) dalbeViaViewModel.uiState.a.getValue()).adSummary, DalbeViaViewModel.access$canSubmit(dalbeViaViewModel), false, false, null, false, 244);
                        mutableStateFlow.l(null, newState);
                    }
                    return unit;
                }
        }
    }
}
