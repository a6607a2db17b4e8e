/*
 * Mirrors the full-address handler for the custom address form: it reads the form validation event
 * from the MutableState once and updates DalbeViaViewModel. FormNotCompleted clears the delivery
 * address and dismisses the error. OnCustomFormCompleted stores the custom address and saves first
 * name, last name and phone number, while OnFormFullyCompleted does nothing here. invoke creates a
 * fresh lambda and finishes it without suspending.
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

public final class FullDeliveryAddressValidationContinuation extends SuspendLambda implements Function2
{
    public final DalbeViaViewModel viewModel;
    public final MutableState state;

    public FullDeliveryAddressValidationContinuation(DalbeViaViewModel viewModel, MutableState state, Continuation continuation)
    {
        super(2, continuation);
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        return new FullDeliveryAddressValidationContinuation(viewModel, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        FullDeliveryAddressValidationContinuation continuation = (FullDeliveryAddressValidationContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        CoroutineSingletons state2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The cast fails if the state holds something other than a
        // FullDeliveryAddressShippingState.
        FullDeliveryAddressValidationEvent event = ((FullDeliveryAddressShippingState)state.getValue()).formValidationEvent;
        boolean isFormNotCompleted = event instanceof FullDeliveryAddressValidationEvent.FormNotCompleted;
        DalbeViaViewModel viewModel2 = viewModel;
        if (isFormNotCompleted)
        {
            viewModel2.setDeliveryAddress(null);
            viewModel2.dismissError();
        }
        else
        {
            boolean isOnCustomFormCompleted = event instanceof FullDeliveryAddressValidationEvent.OnCustomFormCompleted;
            if (isOnCustomFormCompleted)
            {
                DeliveryAddress.CustomDeliveryAddress customDeliveryAddress = ((FullDeliveryAddressValidationEvent.OnCustomFormCompleted)event).customDeliveryAddress;
                viewModel2.setDeliveryAddress(customDeliveryAddress);
                // Unlike the full-address case, the address's phone number is saved together with
                // the names.
                viewModel2.saveUserInfo(customDeliveryAddress.firstName, customDeliveryAddress.lastName, customDeliveryAddress.phoneNumber);

            }
            else if (!(event instanceof FullDeliveryAddressValidationEvent.OnFormFullyCompleted))
            {
                // An event of any other type throws NoWhenBranchMatchedException instead of
                // passing silently.
                throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
