/*
 * Creates the fragment for a refund screen, with the agreement and warranty flag in its arguments
 * under fixed keys. RefundStateHandler hands an instance to BottomSheetNavigator.replaceFragment,
 * which calls invoke to build the fragment. Kind 0 yields RefundFormFragment, and every other kind
 * yields RefundConfirmationFragment.
 */
package app.ui.coroutines

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.features.dorvovel.ui.confirmation.RefundConfirmationFragment
import fr.ixvator.features.dorvovel.ui.form.RefundFormFragment

// Kind 0 builds the refund form, any other kind the confirmation screen.
class RefundFragmentFactory(
    private val agreement: Agreement,
    private val warrantyRefund: Boolean,
    private val kind: Int
) : () -> Fragment {

    override fun invoke(): Fragment {
        return when (kind) {
            0 -> RefundFormFragment().apply {
                // bundleOf throws IllegalArgumentException at runtime if a value's type cannot be
                // stored in a Bundle.
                arguments = bundleOf(
                    "arg:agreement" to agreement,
                    "arg:is_warranty_refund" to warrantyRefund
                )
            }
            // Kind 1 and the else branch build the same fragment with the same arguments.
            1 -> RefundConfirmationFragment().apply {
                arguments = bundleOf(
                    "arg:agreement" to agreement,
                    "arg:is_warranty_refund" to warrantyRefund
                )
            }
            else -> RefundConfirmationFragment().apply {
                arguments = bundleOf(
                    "arg:agreement" to agreement,
                    "arg:is_warranty_refund" to warrantyRefund
                )
            }
        }
    }
}
