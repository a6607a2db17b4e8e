/*
 * Shows the cancel-availability modal as a dialog fragment: show creates the fragment
 * reflectively, attaches the purchase id as an argument, adds it with its class name as tag, and
 * commits the transaction onto the back stack.
 */
package app.flow4

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import fr.ixvator.features.p2pavailabilityconfirmation.cancel.CancelAvailabilityPurchaseModalFragment
import fragmentargs.FragmentArgs
import tuples.Pair2

data class RejectAvailabilityProFlow(
    val purchaseId: String,
) : NavigationFlow(), FragmentFlow {

    override fun show(manager: FragmentManager) {
        val transaction = manager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)

        // newInstance needs a public no-argument constructor, so the purchase id goes in
        // afterwards as an argument.
        val fragment = CancelAvailabilityPurchaseModalFragment::class.java.newInstance() as DialogFragment
        FragmentArgs.putArgs(fragment, Pair2("purchase_id", purchaseId))
        // No container is given, so the fragment shows as a dialog; findFragmentByTag can locate
        // it by this tag.
        transaction.add(
            fragment,
            "fr.ixvator.features.p2pavailabilityconfirmation.cancel.CancelAvailabilityPurchaseModalFragment"
        )

        // A back press pops this entry, which removes the modal.
        transaction.addToBackStack(null)

        // commit runs asynchronously and throws if the manager has already saved its state.
        transaction.commit()
    }
}
