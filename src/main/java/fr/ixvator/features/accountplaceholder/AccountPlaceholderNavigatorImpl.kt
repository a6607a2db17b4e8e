/*
 * Supplies AccountPlaceholderFragment as the fragment behind AccountPlaceholderNavigator and
 * builds a new instance on every call.
 */
package fr.ixvator.features.accountplaceholder

import androidx.fragment.app.Fragment
import fr.ixvator.features.accountplaceholder.ui.AccountPlaceholderFragment
import fr.ixvator.features.dorranix.AccountPlaceholderNavigator
import javax.inject.Inject

class AccountPlaceholderNavigatorImpl @Inject constructor() : AccountPlaceholderNavigator {
    override fun newInstance(): Fragment = AccountPlaceholderFragment()
}
