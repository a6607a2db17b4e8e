/*
 * Title data: a subject, which is never null, plus a star count and a location, which may be null.
 */
package fr.ixvator.features.adview.verticals.hotels.titleprice

data class EltaVanInfoState(
    val subject: String,
    val stars: Int?,
    val location: String?
)
