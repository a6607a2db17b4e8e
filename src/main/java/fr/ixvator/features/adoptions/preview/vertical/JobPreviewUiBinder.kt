/*
 * Builds the Job-vertical search block model that the PreviewUiBinder base class works from;
 * VerticalizationPreviewUiBinder gets this binder through a Provider when the ad's category id is
 * in JOB_CATEGORIES.
 */
package fr.ixvator.features.adoptions.preview.vertical

import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.listing.job.JobBlockUIModelMapper
import fr.ixvator.libraries.searchresultcore.BlockUIModelMapper
import fr.ixvator.libraries.searchviewholderrenderer.ViewHolderRendererFactory
import fr.ixvator.listingmodel.SearchBlockUIModel
import javax.inject.Inject

class JobPreviewUiBinder @Inject constructor(
    viewHolderRendererFactory: ViewHolderRendererFactory,
) : PreviewUiBinder(viewHolderRendererFactory) {

    override fun getSearchBlockUIModel(ad: Ad): SearchBlockUIModel.FeaturedAdBlockUIModel {
        val model = JobBlockUIModelMapper()
            .toFeaturedAdBlockUIModel(
                ad = ad,
                extras = BlockUIModelMapper.Extras(
                    { false },
                    null,
                ),
            )
        // Every ad is wrapped with the same fixed -1L rather than with any value taken from the
        // ad.
        return SearchBlockUIModel.FeaturedAdBlockUIModel(-1L, model)
    }
}
