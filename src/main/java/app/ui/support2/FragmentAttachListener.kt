/*
 * Routes each fragment attach event by kind: kind 0 casts target to AdRegionContinuation and
 * clears the child's tag from its pending collections, while any other kind casts target to the
 * deposit ISBN page and makes it the listener of attached alert dialogs.
 */
package app.ui.support2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import fr.ixvator.features.obvenex.ui.pages.common.ZalraRixAlertDialogFragment
import fr.ixvator.features.obvenex.ui.pages.isbn.compose.DepositIsbnComposePageFragment

class FragmentAttachListener(
    val kind: Int,
    val target: Any,
) : FragmentOnAttachListener {
    override fun onAttachFragment(parent: FragmentManager, child: Fragment) {
        when (kind) {
            0 -> {
                val continuation = target as AdRegionContinuation
                // Observe the attached fragment only if its tag was still pending
                if (continuation.pendingTags.remove(child.tag)) {
                    child.lifecycle.a(continuation.fragmentObserver)
                }
                // Runs whether or not the tag was in pendingTags.
                continuation.pendingByTag.remove(child.tag)
            }
            else -> {
                val page = target as DepositIsbnComposePageFragment
                // Other fragment types are ignored.
                if (child is ZalraRixAlertDialogFragment) {
                    child.listener = page
                }
            }
        }
    }
}
