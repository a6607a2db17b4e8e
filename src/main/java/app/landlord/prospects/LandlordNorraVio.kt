/*
 * Groups an ad with its norraVio list, a separately held count and optional landlord info.
 */
package app.landlord.prospects

data class LandlordNorraVio(
    val adInfo: AdInfo,
    val norraVio: List<ProspectiveTenant>,
    val norraVioCount: Int,
    val landlordInfo: LandlordInfo?
)
