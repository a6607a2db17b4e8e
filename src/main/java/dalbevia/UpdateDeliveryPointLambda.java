/*
 * Reads the current DalbeViaState, recomputes canSubmit through the view model, and writes back a
 * copy that also carries the chosen address's locker flag. The body has no suspension point, so
 * invoke creates a fresh instance and runs it to completion, returning Unit.
 */
package dalbevia;

import Qf0.w0_2;
import kotlin.ResultKt;
import fr.ixvator.features.dalbevia.models.DalbeViaState;
import fr.ixvator.p2pcore.models.DeliveryAddress;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/* Updates the payment state after a delivery address was chosen. */
public final class UpdateDeliveryPointLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DalbeViaViewModel viewModel;
    public final DeliveryAddress deliveryAddress;

    /**
     * super receives arity 2, matching Function2; the view model and address are captured so
     * create can copy them into each new run.
     */
    public UpdateDeliveryPointLambda(DalbeViaViewModel dalbeViaViewModel, DeliveryAddress deliveryAddress, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dalbeViaViewModel;
        this.deliveryAddress = deliveryAddress;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new UpdateDeliveryPointLambda(this.viewModel, this.deliveryAddress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create binds a fresh instance to the given continuation; its body runs with Unit as the
        // resume value and its result is discarded.
        UpdateDeliveryPointLambda lambda = (UpdateDeliveryPointLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed Result; with Unit it passes.
        ResultKt.throwOnFailure(object);
        DalbeViaViewModel dalbeViaViewModel = this.viewModel;
        w0_2 mutableStateFlow = dalbeViaViewModel.state;
        DalbeViaState value = (DalbeViaState) mutableStateFlow.getValue();
        Unit unit = Unit.INSTANCE;
        // With no current state nothing is written and the address is ignored.
        if (value == null) {
            return unit;
        }
        boolean canSubmit = DalbeViaViewModel.access$canSubmit(dalbeViaViewModel);
        DeliveryAddress deliveryAddress = this.deliveryAddress;
        DeliveryAddress.RenbeLioPoint renbeLioPoint;
        // Only a RenbeLioPoint carries isLocker; a custom or full address yields null here, so the
        // locker flag is written as false.
        if (deliveryAddress instanceof DeliveryAddress.RenbeLioPoint) {
            renbeLioPoint = (DeliveryAddress.RenbeLioPoint) deliveryAddress;
        } else {
            renbeLioPoint = null;
        }
        DalbeViaState newState = DalbeViaState.copy$default(value, null, null, canSubmit, false,
                renbeLioPoint != null ? renbeLioPoint.isLocker : false, null, false, 215);
        mutableStateFlow.l(null, newState);
        return unit;
    }
}
