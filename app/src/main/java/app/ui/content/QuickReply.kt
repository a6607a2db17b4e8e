/*
 * An AdViewProfileSupport value wrapping one Ad; equality follows that Ad's equals.
 */
package app.ui.content

import fr.ixvator.core.ad.Ad

data class QuickReply(val ad: Ad) : AdViewProfileSupport()
