/*
 * Event2 carrying one Ad; data class equality and hashing come from it.
 */
package ad.action

import fr.ixvator.core.ad.Ad

data class OpenRealEstateNewSaleForm(val ad: Ad) : Event2()
