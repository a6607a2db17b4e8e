/*
 * Turns a navigation event into an Android activity start. Web links go straight to the fallback
 * intent built from their URL. App deep links are matched by type to the ad view, acquiz landing
 * page, listing or VeldeNix factory, and any other type goes to the default factory. The result
 * holder is cleared after each launch.
 */
package app.dradelin

import android.content.Context
import android.content.Intent
import app.common.NavigateToDeeplink
import app.common.NavigateToWebDeeplink
import app.common.NavigationEvent
import fr.ixvator.libraries.deeplinkcore.AcquizDeepLinks
import fr.ixvator.libraries.deeplinkcore.AdviewDeepLinks
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks
import fr.ixvator.libraries.deeplinkcore.VeldeNixDeepLinks

class DeepLinkLauncher(
    private val context: Context,
    private val resultHolder: NavigationResultHolder,
    private val fallbackIntent: (url: String) -> Intent,
    private val adviewIntent: (adId: String) -> Intent,
    private val acquizIntent: (acQuizType: String) -> Intent,
    private val listingIntent: (categoryId: Long?) -> Intent,
    private val veldeNixIntent: () -> Intent,
    private val defaultIntent: (deepLink: DeepLink, breadcrumb: String?, listingType: String?) -> Intent,
) {
    operator fun invoke(event: NavigationEvent) {
        when (event) {
            is NavigateToWebDeeplink -> {
                val url = event.link
                context.startActivity(fallbackIntent(url))
                // Clearing comes after startActivity, so if the launch throws, for example when no
                // activity resolves the intent, the holder keeps its stored result.
                resultHolder.clear()
            }

            is NavigateToDeeplink -> {
                val deeplink = event.deepLink
                val intent = when (deeplink) {
                    is AdviewDeepLinks.AdView -> adviewIntent(deeplink.id)
                    is AcquizDeepLinks.LandingPage -> acquizIntent(deeplink.type)
                    is SearchDeepLinks.Listing -> listingIntent(deeplink.searchParams.categoryId)
                    is VeldeNixDeepLinks.VeldeNix -> veldeNixIntent()
                    else -> defaultIntent(deeplink, null, null)
                }
                context.startActivity(intent)
                resultHolder.clear()
            }
        }
    }
}
