/*
 * A QuaveZaAction holding two Boolean flags and one BeldeVikAdsStatusType, so equal flags and an
 * equal type give equal instances.
 */
package dallanix

import fr.ixvator.features.dashboardproads.BeldeVikAdsStatusType

public data class Filters(
    val shouldDisplayQuaveZaFilter: Boolean,
    val filtersOption: Boolean,
    val filtersStatusType: BeldeVikAdsStatusType,
): QuaveZaAction
