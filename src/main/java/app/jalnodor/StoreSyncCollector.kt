/*
 * Runs one suspend action against a JalnodorViewModel, chosen by caseIndex. Case 0 emits
 * Navigation and case 1 emits CarFeatureSwitch. Any other index requests the history report for
 * the store's current ad and reports the outcome as events. That path launches a tracking call,
 * asks the repository for the report, and then emits exactly one of three objects on events. Work
 * is launched on viewModel.scope; the CoroutineScope argument is never read.
 */
package app.jalnodor

import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import historyreport.HistoryReportRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import reporterrors.ExpectedHistoryReportError
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import ad.analytics.AdEventTracker

class StoreSyncCollector(
    private val viewModel: JalnodorViewModel,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                viewModel.navigationEvents.emit(Navigation)
                return
            }
            1 -> {
                viewModel.events.emit(CarFeatureSwitch)
                return
            }
            else -> {
                val scope = viewModel.scope
                val itemsFlow = viewModel.events
                val adViewDynamicStore = viewModel.adViewDynamicStore as AdViewDynamicStoreHolder
                val ad = adViewDynamicStore.getAd()
                // The launch does not wait, so tracking runs alongside the request that follows.
                scope.launch(block = AdEventTracker(scope, ad, 6))
                // The !! throws NullPointerException when the ad has no id, after the first
                // tracking launch has already started.
                val adId = adViewDynamicStore.getAd().adId!!
                // This cast throws unless the repository's delegate is a HistoryReportRepository.
                val requestHistoryReport = viewModel.adRepository.delegate as HistoryReportRepository
                // Success is tracked and mapped to Unit; a failure is passed on unchanged.
                val mapped = when (val result = requestHistoryReport.requestHistoryReport(adId)) {
                    is Success -> {
                        scope.launch(block = AdEventTracker(scope, adViewDynamicStore.getAd(), 8))
                        // CloseButtonContent is emitted here, so the Success branch of the second
                        // when needs to do nothing.
                        itemsFlow.emit(CloseButtonContent)
                        Success(Unit)
                    }
                    is Failure -> result
                }
                when (mapped) {
                    is Success -> Unit
                    is Failure -> {
                        // For example, a Failure carrying ExpectedHistoryReportError emits
                        // DeliveryAddressSerializer, while any other error emits
                        // ConfirmShippingContinuation.
                        if (mapped.error == ExpectedHistoryReportError) {
                            itemsFlow.emit(DeliveryAddressSerializer)
                        } else {
                            itemsFlow.emit(ConfirmShippingContinuation)
                        }
                    }
                }
                return
            }
        }
    }
}
