/*
 * Reacts to the latest form validation event by updating DalbeViaViewModel for the full-address
 * form. The event comes from a MutableState snapshot read once when the lambda runs. invoke builds
 * a fresh lambda and completes it without suspending. FormNotCompleted clears the chosen address
 * and any shown error, and OnFormFullyCompleted stores the full address and saves the names.
 * OnCustomFormCompleted is ignored here; the custom-address handler acts on it.
 */
package app.dalbevia.shipping;

import dalbevia.DalbeViaViewModel;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import fr.ixvator.features.dalbevia.models.FullDeliveryAddressShippingState;
import fr.ixvator.features.dalbevia.models.FullDeliveryAddressValidationEvent;
import fr.ixvator.p2pcore.models.DeliveryAddress;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FullDeliveryAddressSelectionContinuation extends SuspendLambda implements Function2
{
    public final DalbeViaViewModel viewModel;
    public final MutableState state;

    public FullDeliveryAddressSelectionContinuation(DalbeViaViewModel viewModel, MutableState state, Continuation continuation)
    {
        super(2, continuation);
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        return new FullDeliveryAddressSelectionContinuation(viewModel, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        FullDeliveryAddressSelectionContinuation continuation = (FullDeliveryAddressSelectionContinuation) create((CoroutineScope)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        CoroutineSingletons state2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The state is read only once, so a change after this point is not seen by this run.
        FullDeliveryAddressValidationEvent event = ((FullDeliveryAddressShippingState)state.getValue()).formValidationEvent;
        boolean isFormNotCompleted = event instanceof FullDeliveryAddressValidationEvent.FormNotCompleted;
        DalbeViaViewModel viewModel2 = viewModel;
        if (isFormNotCompleted)
        {
            // Clearing the address means an incomplete form does not leave a previously chosen
            // address in place.
            viewModel2.setDeliveryAddress(null);
            viewModel2.dismissError();
        }
        else
        {
            boolean isOnFormFullyCompleted = event instanceof FullDeliveryAddressValidationEvent.OnFormFullyCompleted;
            if (isOnFormFullyCompleted)
            {
                DeliveryAddress.FullDeliveryAddress fullDeliveryAddress = ((FullDeliveryAddressValidationEvent.OnFormFullyCompleted)event).fullDeliveryAddress;
                viewModel2.setDeliveryAddress(fullDeliveryAddress);
                // No phone number is saved on this path, so null is passed as the third argument.
                viewModel2.saveUserInfo(fullDeliveryAddress.firstName, fullDeliveryAddress.lastName,null);
            }
            else if (!(event instanceof FullDeliveryAddressValidationEvent.OnCustomFormCompleted))
            {
                // Any event type beyond the three handled ones throws, so a new subtype fails
                // loudly instead of being skipped.
                throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
