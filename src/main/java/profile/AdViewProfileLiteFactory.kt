/*
 * Factory function that builds the lite profile part for an ad view fragment. The kind chooses
 * between a part built here and one created by the owner-profile factory passed to invoke. Both
 * paths read the fragment's dynamic store at call time.
 */
package profile

import callbacks.IndexedCallback
import app.di2.AdOwnerProfileFactory
import fr.ixvator.features.adview.verticals.common.profilelite.part.AdViewProfilePartLiteFragment
import fr.ixvator.features.adview.verticals.common.profilelite.part.ProfileLitePart
import functions.IndexedFunction
import tracker.AdSearchTracker

internal class AdViewProfileLiteFactory(
    private val fragment: AdViewProfilePartLiteFragment,
    private val kind: Int,
) : (Any?) -> Any? {
    // Kind 0 builds the part directly, any other kind lets the given factory create it.
    override fun invoke(factory: Any?): Any? = when (kind) {
        // This branch never uses the factory argument. In the other branch, a null or mismatched
        // argument makes the cast throw.
        0 -> ProfileLitePart(
            fragment.adViewDynamicStore,
            AdSearchTracker(IndexedFunction(8), IndexedCallback(18)),
        )
        else -> (factory as AdOwnerProfileFactory).createAdOwnerProfile(fragment.adViewDynamicStore)
    }
}
