/*
 * A no-argument click action whose steps are chosen by classId. Every branch first changes
 * billing-form state on the BillingAddressViewModel, then calls
 * DalbeViaScreenKt.launchStateCollector with the stored B_2 and z0_2 values, and returns Unit. Ids
 * 0, 1 and 4, and any other id, call toggleBillingForm. Ids 2 and 3 instead read
 * sameShippingAddressState and pass values derived from it to l on two states.
 */
package app.callbacks7;

import Nf0.B_2;

import kotlin.Unit;

import Qf0.w0_2;

import app.addressform.BillingAddressViewModel;

import f0.z0_2;

public final class DirectPaymentClickAction implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke. Ids outside 0 to 4 take the default branch, which runs the
     * same steps as 0, 1 and 4.
     */
    public final int classId;

    public final B_2 navigation;
    public final BillingAddressViewModel viewModel;
    public final z0_2 callback;

    /**
     * The parameter order differs from the field order: the B_2 argument goes into navigation and
     * the z0_2 argument into callback.
     */
    public DirectPaymentClickAction(BillingAddressViewModel billingAddressViewModel, B_2 coroutineScope, z0_2 state, int classId) {
        this.classId = classId;
        this.viewModel = billingAddressViewModel;
        this.navigation = coroutineScope;
        this.callback = state;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.viewModel.toggleBillingForm();
                DalbeViaScreenKt.launchStateCollector(this.navigation, this.callback);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.toggleBillingForm();
                DalbeViaScreenKt.launchStateCollector(this.navigation, this.callback);
                return Unit.INSTANCE;
            case 2:
                BillingAddressViewModel billingAddressViewModel = this.viewModel;
                w0_2 sameShippingAddressState = billingAddressViewModel.sameShippingAddressState;
                // The cast expects a Boolean. A null value would throw NullPointerException at
                // booleanValue on the next line, before either l call runs.
                Boolean sameShippingAddress = (Boolean) sameShippingAddressState.getValue();
                // The first l call receives the negation of the value read.
                sameShippingAddressState.l(null, !sameShippingAddress.booleanValue());
                w0_2 showBillingForm = billingAddressViewModel.showBillingForm;
                // Throws NullPointerException here if showBillingForm is null, before any call on
                // it.
                showBillingForm.getClass();
                // This l call receives the value read before the first call. For example, reading
                // true passes false to sameShippingAddressState and true to showBillingForm.
                showBillingForm.l(null, sameShippingAddress);
                DalbeViaScreenKt.launchStateCollector(this.navigation, this.callback);
                return Unit.INSTANCE;
            case 3:
                BillingAddressViewModel billingAddressViewModel2 = this.viewModel;
                w0_2 sameShippingAddressState2 = billingAddressViewModel2.sameShippingAddressState;
                Boolean sameShippingAddress2 = (Boolean) sameShippingAddressState2.getValue();
                sameShippingAddressState2.l(null, !sameShippingAddress2.booleanValue());
                w0_2 showBillingForm2 = billingAddressViewModel2.showBillingForm;
                showBillingForm2.getClass();
                showBillingForm2.l(null, sameShippingAddress2);
                DalbeViaScreenKt.launchStateCollector(this.navigation, this.callback);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.toggleBillingForm();
                DalbeViaScreenKt.launchStateCollector(this.navigation, this.callback);
                return Unit.INSTANCE;
            default:
                this.viewModel.toggleBillingForm();
                DalbeViaScreenKt.launchStateCollector(this.navigation, this.callback);
                return Unit.INSTANCE;
        }
    }
}
