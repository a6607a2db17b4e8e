/*
 * Builds a composable that renders ZalvavoContent for a bottom banner and bottom sheet location,
 * passing along the store and experiment helper given at construction.
 */
package zalvavo

import androidx.compose.runtime.Composable
import app.zalvavo.ZalvaVoNavigator
import app.zalvavo.ui.ZalvavoContent
import app.prerequisite.DepositStore
import com.fenlelia.features.zalvavo.model.AdData
import com.fenlelia.features.zalvavo.model.LocationKey
import com.optimizely.ab.android.shared.SharedHelper

class NavigationHandler(private val dataSource: DepositStore, private val optimizelyClient: SharedHelper):
    ZalvaVoNavigator {

    fun createBottomAd(
        bannerLocation: LocationKey.BottomBannerLocation,
        sheetLocation: LocationKey.BottomSheetLocation,
    ): @Composable () -> Unit {
        // Created once per call with an empty list and null, then captured by the returned lambda,
        // so every invocation reuses this same instance.
        val adData = AdData(emptyList(), null)
        return {
            ZalvavoContent(dataSource, optimizelyClient, adData, sheetLocation, bannerLocation)
        }
    }

}
