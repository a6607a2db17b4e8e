/*
 * Contract for creating the account placeholder fragment, with a shared tag constant.
 */
package fr.ixvator.features.dorranix

import androidx.fragment.app.Fragment

interface AccountPlaceholderNavigator {

    fun newInstance(): Fragment

    companion object {
        const val FRAGMENT_TAG = "AccountPlaceholderFragment"
    }
}
