/*
 * Turns an Ad plus extras into a JobBlockUIModel through toJobAdBlockUIModel. Ordinary and
 * featured ads use the same conversion, so both produce identical models.
 */
package fr.ixvator.libraries.listing.job.legacy

import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.listing.job.toJobAdBlockUIModel
import fr.ixvator.libraries.searchresultcore.BlockUIModelMapper

@Deprecated("Remove after Search x AdView rewrite")
class JobBlockUIModelMapper : BlockUIModelMapper() {

    override fun toAdBlockUIModel(ad: Ad, extras: Extras): JobBlockUIModel = ad.toJobAdBlockUIModel(extras)

    override fun toFeaturedAdBlockUIModel(ad: Ad, extras: Extras): JobBlockUIModel = ad.toJobAdBlockUIModel(extras)
}
