/*
 * A variant of AdOptionsBase that carries the ad id for the landlord dashboard.
 */
package ad.dialogs

internal data class GoToLandlordDashboard(
    val adId: String,
) : AdOptionsBase()
