/*
 * Applies a new value to one field of the custom shipping form held in
 * ShippingFormViewModel.state, then asks the view model to validate and submit. invoke builds a
 * fresh copy of the lambda through create and runs invokeSuspend at once. The body never suspends,
 * so Unit comes back directly. Inside, a compare-and-set loop reads the current
 * FullDeliveryAddressShippingState, grades the value against the form's address field, and writes
 * a copied state carrying the new FieldInputState.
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

import app.validation.ValidValidation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CustomAddressLocalityContinuation extends SuspendLambda implements Function2
{
    public final ShippingFormViewModel viewModel;
    /**
     * The text the user entered; it is captured once and reused on every retry of the update loop.
     */
    public final String value;

    public CustomAddressLocalityContinuation(ShippingFormViewModel viewModel, String value, Continuation continuation)
    {
        super(2, continuation);
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        return new CustomAddressLocalityContinuation(viewModel, value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        CustomAddressLocalityContinuation continuation = (CustomAddressLocalityContinuation) create((CoroutineScope)obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, its exception is rethrown here, before the
        // state is read.
        ResultKt.throwOnFailure(obj);
        ShippingFormViewModel viewModel3 = viewModel;
        ActionDispatcher addressChecker = viewModel3.addressChecker;
        MutableStateFlow stateFlow = viewModel3.state;
        Object value;
        Object newValue;
        String localityName = this.value;
        // compareAndSet fails when another writer replaced the state after getValue, so the loop
        // reads again and recomputes the validation against the latest address before retrying.
        do
        {
            value = stateFlow.getValue();
            FullDeliveryAddressShippingState state2 = (FullDeliveryAddressShippingState) value;

            String address = state2.customShippingForm.address.value;
            FieldInputValidation validVal;
            // getClass throws NullPointerException when the view model has no checker, before the
            // static comparison runs.
            addressChecker.getClass();
            if (ActionDispatcher.isSameStreetAddress(localityName,address))
            {
                validVal = FieldInputValidation.DuplicateAddress.INSTANCE;
            }
            else
            {
                addressChecker.getClass();
                // A value that differs from the address gets the result mapped from
                // ValidValidation, so no length check applies here, unlike the street field.
                validVal = ShippingFormViewModel.toValidation(viewModel3,ValidValidation.INSTANCE);
            }
            newValue = FullDeliveryAddressShippingState.copy(state2, CustomShippingForm.copy(state2.customShippingForm,null, null, null, new FieldInputState(localityName, validVal), null, null, null, null, 247),null, null, 14);
        }
        while (!stateFlow.compareAndSet(value, newValue));
        // Runs after the loop, so it sees the committed state.
        viewModel3.validateAndSubmit();
        return Unit.INSTANCE;
    }
}
