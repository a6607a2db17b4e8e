/*
 * Reports how the ad options screen ended to the tracker, passing the stored list together with an
 * order id that is set only when the result is a payment. The when covers every result kind named
 * here, so adding a kind means deciding its order id.
 */
package app.adoptions5

import fr.ixvator.features.adoptions.AdOptionsFragmentNavigator
import fr.ixvator.features.adoptions.AdOptionsFragmentNavigator.AdOptionsFragmentResult.GoToCart
import fr.ixvator.features.adoptions.AdOptionsFragmentNavigator.AdOptionsFragmentResult.GoToPayment
import fr.ixvator.features.adoptions.AdOptionsFragmentNavigator.AdOptionsFragmentResult.NothingToPay
import ad.tracking.AdOptionsTracker

internal class AdOptionsResultHandler(
    private val result: AdOptionsFragmentNavigator.AdOptionsFragmentResult,
    private val list: List<String>
) {
    suspend fun handle(tracker: AdOptionsTracker) {
        // Exit, NothingToPay and GoToCart send null; for example GoToPayment with orderId "A"
        // reaches trackPaymentOrderId as (list, "A", false).
        val order = when (result) {
            AdOptionsFragmentNavigator.AdOptionsFragmentResult.Exit, NothingToPay, is GoToCart -> {
                null
            }

            is GoToPayment -> result.orderId
        }
        tracker.trackPaymentOrderId(list, order, false)
    }
}
