/*
 * Sealed set of places the account portal part can navigate to: a customer-service external link,
 * an activity whose intent is built lazily with a request code defaulting to -1, or a fragment
 * with an optional tag.
 */
package fr.ixvator.features.account.portal.part

import android.content.Intent
import androidx.fragment.app.Fragment

sealed interface AccountPortalPartNavigationDestination {

    sealed interface ExternalLinkDestination : AccountPortalPartNavigationDestination {

        object CustomerService : ExternalLinkDestination
    }

    class ActivityDestination(
        val intent: () -> Intent,
        val requestCode: Int = -1
    ) : AccountPortalPartNavigationDestination

    class FragmentDestination(
        val fragment: Fragment,
        val tag: String? = null
    ) : AccountPortalPartNavigationDestination
}
