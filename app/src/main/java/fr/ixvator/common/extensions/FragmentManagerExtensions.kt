package fr.ixvator.common.extensions

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Generic method to replace fragment.
 *
 * @param containerViewId the id of the container view to set the fragment in.
 * @param fragment the fragment to add into this fragment.
 * @param tag the of the fragment.
 * @param shouldAddToBackStack Indicate whether the transaction should be add to the back stack.
 * @param backStackStateName the name for the fragment state.
 * @param allowMultipleInstance Indicate whether the fragment will be added and not replaced.
 * @param transition the transition will be played for this fragment.
 */
fun FragmentManager.replaceFragment(@IdRes containerViewId: Int,
                                    fragment: Fragment, tag: String,
                                    shouldAddToBackStack: Boolean = false,
                                    backStackStateName: String? = null,
                                    allowMultipleInstance: Boolean = false,
                                    transition: Int = FragmentTransaction.TRANSIT_FRAGMENT_FADE) {
    // Without allowMultipleInstance, an existing fragment with the same tag blocks the whole
    // transaction, so a second call does not stack a duplicate; the new fragment is then dropped
    // unused.
    if (allowMultipleInstance || findFragmentByTag(tag) == null) {
        val transaction = beginTransaction()
                .replace(containerViewId, fragment, tag)
                .setTransition(transition)

        // Only back-stacked transactions can be undone by back navigation; the name may be null.
        if (shouldAddToBackStack)
            transaction.addToBackStack(backStackStateName)

        // commit is asynchronous and throws if called after the state is saved.
        transaction.commit()
    }
}
