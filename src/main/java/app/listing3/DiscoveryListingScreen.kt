/*
 * Provides the Compose content for the discovery listing activity as a Function2 over a Composer
 * and a change mask. Variant 0 wraps the content in ShowContentDialog, passing a composable lambda
 * that is another DiscoveryListingScreen with variant 1. Any other variant draws ListingScreen at
 * full size. The back and show-ad callbacks are method references to the activity. They are kept
 * in composer memory and reused across recompositions until the activity instance changes.
 */
package app.listing3

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import app.dispatch10.ShowContentDialog
import app.ui.compose15.ListingScreen
import fr.ixvator.discovery.listing.DiscoveryListingActivity
import fr.ixvator.features.search.AdReferrerInfo
import kotlin.reflect.KFunction

class DiscoveryListingScreen(
    val activity: DiscoveryListingActivity,
    val variant: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // The first argument is true unless the low two bits of i equal 2: i = 2 gives false and i
        // = 3 gives true. When the composer declines, the group is skipped.
        if (!composer.shouldExecute(i and 3 != 2, i and 1)) {
            composer.skipToGroupEnd()
            return
        }

        when (variant) {
            0 -> ShowContentDialog(
                false,
                false,
                composableLambda(composer, -1557940955, true, DiscoveryListingScreen(activity, 1)),
                composer,
                384,
                3,
            )
            else -> {
                val modifier = Modifier.fillMaxSize()
                val listingFactoryGenerator = activity.listingFactoryGenerator

                // The references are remembered and only recreated when the activity instance changes
                val backChanged = composer.changedInstance(activity)
                var onBackPressed = composer.rememberedValue()
                // Composer.Empty marks a slot never written, so a reference is created on first
                // composition as well as after the activity changes.
                if (backChanged || onBackPressed === Composer.Empty) {
                    val reference = activity::onBackPressed
                    composer.updateRememberedValue(reference)
                    onBackPressed = reference
                }
                val backReference = onBackPressed as KFunction<*>

                val showAdChanged = composer.changedInstance(activity)
                var showAd = composer.rememberedValue()
                if (showAdChanged || showAd === Composer.Empty) {
                    val reference = activity::showAd
                    composer.updateRememberedValue(reference)
                    showAd = reference
                }
                val showAdReference = showAd as KFunction<*>

                // The remembered references are cast to plain function types, so their arities
                // must match onBackPressed and showAd.
                ListingScreen(
                    listingFactoryGenerator,
                    backReference as () -> Unit,
                    modifier,
                    null,
                    showAdReference as (String, AdReferrerInfo) -> Unit,
                    composer,
                    384,
                )
            }
        }
    }
}
