/*
 * Holds one ad as plain data; unlike its neighbours, it extends no event type.
 */
package app.search2

import fr.ixvator.core.ad.Ad

data class ShowQuickReply(val ad: Ad)
