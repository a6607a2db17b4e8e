/*
 * Starts a sponsored-ad load for an ad only when its id differs from the one stored in lastAdId,
 * so repeated calls for the same ad launch nothing.
 */
package app.ads.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import fr.ixvator.core.ad.Ad
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SponsoredAdLoader(
    private val viewModel: SponsoredAdViewModel,
    private val ad: Ad,
    private val sponsoredState: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val lastAdId: MutableState<String?>,
    private val context: Context,
    private val isUserLoggedIn: Boolean
) {
    suspend fun load() {
        val adId = ad.adId
        if (adId != lastAdId.value) {
            // Stored before launching, so a repeat call for this id is skipped even while the
            // first load runs; load returns without waiting for it.
            lastAdId.value = adId
            scope.launch {
                viewModel.loadSponsoredScope(
                    callback = SponsoredAdListener(context, sponsoredState),
                    ad = ad,
                    isTrackingConsentGiven = isUserLoggedIn,
                    isStorageConsentGiven = isUserLoggedIn
                )
            }
        }
    }
}
