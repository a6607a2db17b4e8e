package adview.similarads

import fr.ixvator.core.ad.Ad

/**
 * Displays a list of similar ads to the [ad] argument
 *
 */
data class ShowMoreListing internal constructor(val ad: Ad) : ZensaTixAction()
