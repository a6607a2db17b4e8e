/*
 * Hands back its stored fragment as a no-argument function, and invoke returns that same fragment
 * for every dispatchId.
 */
package account.portal.part

import fr.ixvator.features.account.portal.part.ui.AccountPortalPartFragment

class FragmentProvider(
    val fragment: AccountPortalPartFragment,
    val dispatchId: Int
) : Function0<AccountPortalPartFragment> {

    override fun invoke(): AccountPortalPartFragment {
        return when (dispatchId) {
            0 -> fragment
            else -> fragment
        }
    }
}
