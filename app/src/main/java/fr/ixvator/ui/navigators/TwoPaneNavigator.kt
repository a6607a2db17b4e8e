/*
 * Places fragments into one or two panes, tagging them "master" and "details" so they can be found
 * again. Details fragments enter only through a back-stack transaction into detailsContainer, and
 * subclasses supply both container ids and the code that shows or hides the details pane.
 * restore() re-adds an existing details fragment into the current layout's container.
 * onBackPressed() and showDetailsFragment() keep the pane's visibility in step with whether a
 * details fragment exists.
 */
package fr.ixvator.ui.navigators

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

abstract class TwoPaneNavigator(
    protected val fragmentManager: FragmentManager,
    protected val isTwoPane: Boolean
) {

    /**
     * In two-pane mode with no details fragment the pane is hidden; in one-pane mode with none,
     * nothing happens.
     */
    fun restore() {
        if (isTwoPane) {
            if (hasDetailsFragment()) {
                manageMultipaneAndDetails()
            } else {
                hideDetailsContainer()
            }
        } else {
            if (hasDetailsFragment()) {
                manageNotMultipaneAndDetails()
            }
        }
    }

    fun showMasterFragment(fragment: Fragment) {
        fragmentManager.beginTransaction()
            .replace(masterContainer, fragment, MASTER_TAG)
            .commit()
    }

    private fun hasDetailsFragment(): Boolean = fragmentManager.findFragmentByTag(DETAILS_TAG) != null

    // Re-adds the existing details fragment so it lands in the container of the current layout
    private fun manageMultipaneAndDetails() {
        val detailsFrag: Fragment? = fragmentManager.findFragmentByTag("details")
        detailsFrag?.let {
            // Popping synchronously first removes the old back-stack entry, so the re-add below
            // leaves a single details entry instead of stacking a second one.
            fragmentManager.popBackStackImmediate()
            addDetailsFragment(it)
            showDetailsContainer()
        }
    }

    /**
     * One-pane counterpart of manageMultipaneAndDetails: the same pop and re-add, with no pane to
     * show.
     */
    private fun manageNotMultipaneAndDetails() {
        val detailsFrag: Fragment? = fragmentManager.findFragmentByTag("details")
        detailsFrag?.let {
            fragmentManager.popBackStackImmediate()
            addDetailsFragment(it)
        }
    }

    /**
     * The back-stack entry lets a back press undo this replace and remove the details fragment.
     */
    private fun addDetailsFragment(fragment: Fragment) {
        fragmentManager.beginTransaction()
            .addToBackStack(DETAILS_TAG)
            .replace(detailsContainer, fragment, DETAILS_TAG)
            .commit()
    }

    /**
     * Only pane visibility changes here; in one-pane mode the call does nothing.
     */
    fun onBackPressed() {
        if (isTwoPane) {
            if (hasDetailsFragment()) {
                showDetailsContainer()
            } else {
                hideDetailsContainer()
            }
        }
    }

    fun showDetailsFragment(detailsFragment: Fragment) {
        if (isTwoPane) {
            manageMultipaneAddDetailFragment(detailsFragment)
        } else {
            addDetailsFragment(detailsFragment)
        }
    }

    /**
     * Example: picking a second item while details are shown pops the old entry and adds the new
     * one, and the pane is already visible.
     */
    private fun manageMultipaneAddDetailFragment(fragment: Fragment) {
        val alreadyHasFragment = hasDetailsFragment()
        if (alreadyHasFragment) {
            fragmentManager.popBackStack()
        }
        addDetailsFragment(fragment)
        // The pane is shown only when it had no details before, because an existing details
        // fragment means it is already visible.
        if (!alreadyHasFragment) {
            showDetailsContainer()
        }
    }

    abstract fun hideDetailsContainer()
    abstract fun showDetailsContainer()
    @get:IdRes abstract val masterContainer: Int
    @get:IdRes abstract val detailsContainer: Int

    companion object {
        const val DETAILS_TAG = "details"
        const val MASTER_TAG = "master"
    }
}
