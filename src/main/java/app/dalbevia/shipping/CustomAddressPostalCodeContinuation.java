/*
 * Stores a new value in the postCode slot of the shipping state, refills the form's phone field
 * and then calls validateAndSubmit on the view model. invoke creates a fresh lambda and runs it to
 * completion without suspending. A compare-and-set loop on ShippingFormViewModel.state reads the
 * state again whenever another writer gets in first, so the phone fallback is always computed from
 * the latest form.
 */
package app.dalbevia.shipping;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import fr.ixvator.features.dalbevia.models.FullDeliveryAddressShippingState;
import fr.ixvator.features.dalbevia.models.DalbeViaUser;
import fr.ixvator.features.dalbevia.ui.shipping.entity.CustomShippingForm;
import fr.ixvator.features.dalbevia.ui.shipping.entity.FieldInputState;
import fr.ixvator.features.dalbevia.ui.shipping.entity.FieldInputValidation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CustomAddressPostalCodeContinuation extends SuspendLambda implements Function2
{
    public final ShippingFormViewModel viewModel;
    public final String value;

    public CustomAddressPostalCodeContinuation(ShippingFormViewModel viewModel, String value, Continuation continuation)
    {
        super(2, continuation);
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        return new CustomAddressPostalCodeContinuation(viewModel, value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        CustomAddressPostalCodeContinuation continuation = (CustomAddressPostalCodeContinuation) create((CoroutineScope) obj, (Continuation) obj2);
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
        MutableStateFlow stateFlow = viewModel2.state;
        String postCode = this.value;
        Object value;
        Object newValue;
        do
        {
            value = stateFlow.getValue();
            FullDeliveryAddressShippingState state2 = (FullDeliveryAddressShippingState) value;

            // Only the exact string custom_shipping counts; a case difference or extra spaces do
            // not match.
            boolean isCustomShipping = postCode.equals("custom_shipping");
            String phoneNumber = state2.customShippingForm.phoneNumber.value;
            // A zero-length phone value is treated as missing so the fallback below can supply
            // one; a value made only of spaces is kept.
            if (phoneNumber.length() <= 0)
            {
                phoneNumber = null;
            }
            // An empty phone field falls back to the user's number unless custom shipping excludes it
            if (phoneNumber == null)
            {
                // The user's number is used when the value is not custom_shipping, or when it is
                // and config.isEnabled is true; otherwise the field is cleared. For example,
                // custom_shipping with isEnabled false gives an empty field even if the user has a
                // number.
                if (!isCustomShipping || viewModel2.purchaseFormInfo.config.isEnabled)
                {
                    DalbeViaUser user = viewModel2.user;
                    String phoneNum = null;
                    if (user != null)
                    {
                        phoneNum = user.phoneNumber;
                    }
                    // A missing user, or a user without a number, yields an empty string, so the
                    // field never holds null.
                    if (phoneNum != null)
                    {
                        phoneNumber = phoneNum;
                    }
                    else
                    {
                        phoneNumber = "";
                    }
                }
                else
                {
                    phoneNumber = "";
                }
            }
            // The phone field is marked Valid whatever text it ends up with, including the empty
            // string.
            newValue = FullDeliveryAddressShippingState.copy(state2,CustomShippingForm.copy(state2.customShippingForm, null, null, null, null, null, null, null, new FieldInputState(phoneNumber, FieldInputValidation.Valid.INSTANCE), 127), postCode, null, 12);
        }
        while (! stateFlow.compareAndSet(value, newValue));
        // Called once, after the new state has been committed.
        viewModel2.validateAndSubmit();
        return Unit.INSTANCE;
    }
}
