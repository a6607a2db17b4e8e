/*
 * Keeps one shared composable lambda in a singleton object that shows the no-ad rent suggestion
 * info as centered caption text, so every caller reuses the same instance.
 */
package fr.ixvator.features.melvania.ui.compose.adsList

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.melvania.R

@Suppress("ClassName", "UNCHECKED_CAST")
internal object ComposableSingletonsHolidaysAdsListContentNoAd {

    /**
     * The cast to the plain composable type is unchecked, which the UNCHECKED_CAST suppression
     * covers.
     */
    internal var `lambda-1`: @Composable () -> Unit = composableLambdaInstance(
        key = 1048765122,
        tracked = false,
        block = @Composable {
                Text(
                    text = stringResource(R.string.holidays_host_booking_management_ads_list_no_ad_rent_suggestion_info),
                    textAlign = TextAlign.Center,
                    style = SparkTheme.typography.caption
                )
        }
    ) as @Composable () -> Unit
}
