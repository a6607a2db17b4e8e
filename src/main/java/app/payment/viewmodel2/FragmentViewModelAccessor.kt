/*
 * Acts as a zero-argument function that returns one of three things from the controller's
 * activity, or the controller itself, depending on the index fixed at construction.
 */
package app.payment.viewmodel2

import fr.ixvator.payment.inapp.controller.PaymentFragmentController

class FragmentViewModelAccessor(
    private val controller: PaymentFragmentController,
    private val index: Int,
) : Function0<Any> {
    /**
     * Indexes 0 to 2 call requireActivity on every invocation, and any other index returns the
     * controller.
     */
    override fun invoke(): Any = when (index) {
        0 -> controller.requireActivity().viewModelStore
        1 -> controller.requireActivity().getDefaultViewModelCreationExtras()
        2 -> controller.requireActivity().getDefaultViewModelProviderFactory()
        else -> controller
    }
}
