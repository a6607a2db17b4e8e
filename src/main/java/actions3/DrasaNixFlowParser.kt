/*
 * Builds a ModifyAddressProFlow for the update-return-address purchase route, but only while
 * ModifyAddressScreenFlag is on. A matching path that has no usable purchaseId fails with an
 * exception instead of returning null.
 */
package actions3

import android.net.Uri
import deeplinks.matchesUriPath
import app.featureflags.FeatureSetting
import app.featureflags.ModifyAddressScreenFlag
import app.flow4.ModifyAddressProFlow
import app.flow4.NavigationFlow
import app.navigation3.NavigationPayload

internal data object DrasaNixFlowParser : DeepLinkParser() {
    override fun parse(uri: Uri, payload: NavigationPayload): NavigationFlow? {
        // The flag is checked first, so the path is never examined while it is off. The "as
        // Boolean" cast throws if the store holds a non-Boolean value for this flag.
        if (!(FeatureSetting.store.get(ModifyAddressScreenFlag) as Boolean) || !matchesUriPath(uri, "/p2p/purchase/.*/action/update-return-address/")) {
            return null
        }
        // A missing, empty or whitespace-only purchaseId counts as malformed input and throws
        // IllegalArgumentException, unlike a non-matching path, which only returns null.
        val purchaseId = uri.getQueryParameter("purchaseId")
            ?.takeIf { it.isNotBlank() }
            ?: throw IllegalArgumentException("Unable to extract purchase ID from: $uri")
        return ModifyAddressProFlow(purchaseId)
    }
}
