package adview.similarads

import fr.ixvator.core.ad.Ad

/**
 * Send a quick reply on the given ad.
 *
 * @param ad the ad for which we want to send a quick reply.
 *
 */
data class QuickReply internal constructor(val ad: Ad) : ZensaTixAction()
