/*
 * Lists an ad's option sets with its optional photo upload limits.
 */
package ad.options.models

data class AdOptionsPrices(
    val adId: String?,
    val adOptionsList: ArrayList<AdOptions>,
    val uploadablePhotoLimits: ItemCoordinates?
)
