/*
 * Function object that builds a new AdViewRetractionLinkDialogFragment on every invocation, so it
 * can be passed wherever a no-argument fragment factory is expected.
 */
package ad.viewlinks

import fr.ixvator.features.adview.verticals.common.links.AdViewRetractionLinkDialogFragment

object RetractionLinkDialogFactory : () -> AdViewRetractionLinkDialogFragment {
    override fun invoke(): AdViewRetractionLinkDialogFragment {
        return AdViewRetractionLinkDialogFragment()
    }
}
