/*
 * Data value pairing an Ad with a flag on whether to show quick reply.
 */
package app.search5

import fr.ixvator.core.ad.Ad

data class SaveAdSuccess(val showQuickReply: Boolean, val ad: Ad) : ViewModelMarker()
