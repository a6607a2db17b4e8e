/*
 * Keywords event carrying one ad, with data-class equality and copy.
 */
package app.search2

import fr.ixvator.core.ad.Ad

data class ShowVehicleFinancingLegals(val ad: Ad) : SearchKeywordsEvent()
