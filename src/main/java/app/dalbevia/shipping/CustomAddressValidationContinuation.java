/*
 * Updates the street field of the custom shipping form from the text the user typed, then calls
 * validateAndSubmit. invoke creates a fresh lambda and runs invokeSuspend immediately, and nothing
 * suspends. In a compare-and-set loop the code reads the current state, checks the street against
 * the house number, grades it, and commits a copied form. It retries if another writer changed the
 * state in between.
 */
package app.dalbevia.shipping;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import fr.ixvator.features.dalbevia.models.FullDeliveryAddressShippingState;
import fr.ixvator.features.dalbevia.ui.shipping.entity.CustomShippingForm;
import fr.ixvator.features.dalbevia.ui.shipping.entity.FieldInputState;
import fr.ixvator.features.dalbevia.ui.shipping.entity.FieldInputValidation;

import app.config4.ActionDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CustomAddressValidationContinuation extends SuspendLambda implements Function2
{
    public final ShippingFormViewModel viewModel;
    public final String value;

    public CustomAddressValidationContinuation(ShippingFormViewModel viewModel, String value, Continuation continuation)
    {
        super(2, continuation);
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        return new CustomAddressValidationContinuation(viewModel, value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        CustomAddressValidationContinuation continuation = (CustomAddressValidationContinuation) create((CoroutineScope)obj,(Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ShippingFormViewModel viewModel2 = viewModel;
        ActionDispatcher addressChecker = viewModel2.addressChecker;
        MutableStateFlow stateFlow = viewModel2.state;
        // Captured before the local named value shadows the field; inside the loop, value means
        // the state snapshot.
        String streetName = value;
        Object value;
        Object newValue;
        do
        {
            value = stateFlow.getValue();
            FullDeliveryAddressShippingState state2 = (FullDeliveryAddressShippingState) value;
            // Read afresh on each pass, so the duplicate check uses the house number of the
            // snapshot being replaced.
            String houseNum = state2.customShippingForm.houseNumber.value;

            addressChecker.getClass();
            FieldInputValidation validVal;
            // The typed street is passed second here, while the locality update passes its typed
            // value first.
            if (ActionDispatcher.isSameStreetAddress(houseNum, streetName))
            {
                validVal = FieldInputValidation.DuplicateAddress.INSTANCE;
            }
            else
            {
                // Otherwise the checker's length check on the street is mapped into a field
                // validation by the view model.
                validVal = ShippingFormViewModel.toValidation(viewModel2, addressChecker.validateLength(streetName));
            }
            newValue = FullDeliveryAddressShippingState.copy(state2, CustomShippingForm.copy(state2.customShippingForm,null, null, new FieldInputState(streetName, validVal), null, null, null, null, null, 251), null, null, 14);
        }
        while (!stateFlow.compareAndSet(value, newValue));
        viewModel2.validateAndSubmit();
        return Unit.INSTANCE;
    }
}
