/*
 * Creates a PaymentFragmentController whose arguments bundle holds the given PaymentArgs under
 * PAYMENT_ARGS, and returns it paired with its fragment tag.
 */
package payment.fragment;

import base.Pair;

import androidx.fragment.app.Fragment;

import fr.ixvator.libraries.paymentcore.model.args.PaymentArgs;
import fr.ixvator.payment.inapp.controller.PaymentFragmentController;

import app.config5.BundleFactory;

public final class PaymentFragmentFactory {

    public final Pair createFragment(PaymentArgs paymentArgs) {
        Fragment paymentFragmentController = new PaymentFragmentController();
        paymentFragmentController.setArguments(BundleFactory.bundleOf(new Pair("PAYMENT_ARGS", paymentArgs)));
        // The tag string is returned beside the fragment, so the caller can add the fragment and
        // find it again later under that tag.
        return new Pair(paymentFragmentController, "payment_controller_fragment_tag");
    }
}
