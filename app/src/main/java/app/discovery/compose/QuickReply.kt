/*
 * Intent carrying the whole ad to be answered with a quick reply.
 */
package app.discovery.compose

import fr.ixvator.core.ad.Ad

public data class QuickReply(val ad: Ad) : DiscoveryIntent()
