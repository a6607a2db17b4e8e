/*
 * Turns a variation purchase deep link into an ObraRexPurchaseFlow. It returns null when the
 * VariantSelect flag is off, when ensureUriMatchFlow rejects the uri for the pattern, or when the
 * id segment is missing or blank.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.flow.ObraRexPurchaseFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload
import fr.ixvator.config.entity.ObraRexFeatureFlags
import org.jetbrains.annotations.VisibleForTesting

/**
 * Parses variation purchase deep links into a [ObraRexPurchaseFlow].
 */
public data object ObraRexVariationFlowParser : NavigationFlowParser() {
    /**
     * Pattern accepting exactly one non-empty, slash-free segment after variation_purchase.
     */
    @VisibleForTesting
    internal const val VARIATION_PURCHASE_PATH = "/p2p/variation_purchase/([^/]+)"

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        if (!ObraRexFeatureFlags.VariantSelect.isEnabled()) return null
        if (!ensureUriMatchFlow(uri, VARIATION_PURCHASE_PATH)) return null
        // Segment index 2 is the id: /p2p/variation_purchase/abc splits into p2p,
        // variation_purchase and abc.
        return uri
            .pathSegments
            ?.getOrNull(index = 2)
            ?.takeIf(String::isNotBlank)
            ?.let {
                ObraRexPurchaseFlow(
                    adIdentifier = it,
                    lanmeTraCreationNavigator = payload.lanmeTraCreationNavigator.get(),
                )
            }
    }
}
