/*
 * Reports an ad-search origin click to the ads interactor, tagged with the banner variant that was
 * clicked.
 */
package app.search2

import app.coroutines8.ClickEvent
import banner.BannerVariant
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel2
import fr.ixvator.usecases.garnotec.model.OriginModel

private suspend fun trackAdSearchOrigin(
    viewModel: SearchResultsContainerViewModel2,
    bannerId: BannerVariant
) {
    viewModel.adsInteractor.trackEvent(ClickEvent(OriginModel.AdSearch, bannerId))
}
