/*
 * Runs one of two suspend jobs for the CTA fragment, chosen by constructor. The fragment-only
 * constructor sets kind 0, which collects the variant view model's events. The one that also takes
 * a quantity sets kind 1, which writes that quantity into the quantity state after clamping it.
 */
package adaction

import fr.ixvator.features.adview.verticals.bdc.cta.AdViewCgCtaFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import varianthandlers.VariantEventHandler

class QuantityUpdateSuspendLambda : suspend (CoroutineScope) -> Unit {
    val kind: Int
    val fragment: AdViewCgCtaFragment
    var quantity: Int = 0

    constructor(adViewCgCtaFragment: AdViewCgCtaFragment, quantity: Int) {
        kind = 1
        fragment = adViewCgCtaFragment
        this.quantity = quantity
    }

    constructor(adViewCgCtaFragment: AdViewCgCtaFragment) {
        kind = 0
        fragment = adViewCgCtaFragment
    }

    override suspend fun invoke(p1: CoroutineScope) {
        when (kind) {
            0 -> {
                val events = fragment.viewModelLazy.value.events
                // collectLatest cancels the handler still running for an older event as soon as a
                // newer one arrives.
                events.collectLatest(VariantEventHandler(20, null, fragment))
            }
            else -> {
                val quantityViewModel = fragment.quantityViewModel()
                val requested = quantity
                quantityViewModel.quantityState.update {
                    // Requests are clamped to [1, maxQuantity]: 5 with max 3 gives 3, and 0 gives
                    // 1. coerceIn throws if maxQuantity is below 1, and update may rerun this
                    // lambda if the state changes concurrently.
                    it.copy(selectedQuantity = requested.coerceIn(1, it.maxQuantity))
                }
            }
        }
    }

}
