/*
 * Event2 that carries a single Ad and nothing else.
 */
package ad.action

import fr.ixvator.core.ad.Ad

data class OpenDaltaDor(val ad: Ad) : Event2()
