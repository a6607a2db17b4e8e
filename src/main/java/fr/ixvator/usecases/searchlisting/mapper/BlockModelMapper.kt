/*
 * Maps an ad to a search block model, choosing the featured variant when the ad reports itself as
 * featured; toBlockModel only delegates.
 */
package fr.ixvator.usecases.searchlisting.mapper

import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.searchresultcore.SearchBlockModel

@Deprecated(message = "use Ad.toSearchBlockModel instead")
fun toBlockModel(ad: Ad): SearchBlockModel = ad.toSearchBlockModel()

fun Ad.toSearchBlockModel(): SearchBlockModel {
    return if (this.isFeatured()) {
        SearchBlockModel.FeaturedAdBlockModel(this)
    } else {
        SearchBlockModel.AdBlockModel(this)
    }
}
