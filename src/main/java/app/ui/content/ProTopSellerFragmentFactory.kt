/*
 * A singleton factory that builds a new ProTopSellerDialogFragment on each call, returned as Any.
 */
package app.ui.content

import fr.ixvator.features.adview.verticals.common.profile.ProTopSellerDialogFragment

internal object ProTopSellerFragmentFactory: () -> Any{
    override fun invoke(): Any = ProTopSellerDialogFragment()
}
