/*
 * Builds AdViewContainerViewModel from injected dependencies plus per-screen values held in
 * mutable properties. Those properties must be assigned before the ViewModelProvider calls create,
 * because create reads them at that moment. Because create ignores modelClass and casts the
 * result, this factory serves only this view model type.
 */
package fr.ixvator.features.adviewcontainer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.navigation.search.AdReferrerInfo
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase

import javax.inject.Inject

class AdViewContainerViewModelFactory @Inject constructor(
    private val adViewLoadingUseCase: AdViewLoadingUseCase,
    private val adObreRiaUseCase: AdObreRiaUseCase,
    private val adViewTracker: AdViewContainerTracker,
    private val analyticsManager: AnalyticsManager,
    private val crashInformationReporter: AdViewCrashInformationReporter
) : ViewModelProvider.Factory {

    /**
     * Defaults used when the caller sets nothing: an UNKNOWN source, no request model or request
     * id, and position 0.
     */
    var source: AdSource = AdSource.UNKNOWN
    var searchRequestModel: SearchRequestModel? = null
    var requestId: Long? = null
    /**
     * Passed to the view model as its initialPosition.
     */
    var latestPosition: Int = 0
    var adReferrerInfo: AdReferrerInfo? = null

    /**
     * The unchecked cast succeeds only when T is AdViewContainerViewModel or one of its
     * supertypes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AdViewContainerViewModel(
            source = source,
            initialPosition = latestPosition,
            searchRequestModel = searchRequestModel,
            requestId = requestId,
            adViewLoadingUseCase = adViewLoadingUseCase,
            adObreRiaUseCase = adObreRiaUseCase,
            adViewTracker = adViewTracker,
            analyticsManager = analyticsManager,
            crashInformationReporter = crashInformationReporter
        ) as T
    }
}
