/*
 * Wraps one Ad as a QuickReplyEvent subtype, compared by value.
 */
package app.quickreply

import fr.ixvator.core.ad.Ad

data class NavigateToZalroRen(val ad: Ad) : QuickReplyEvent()
