/*
 * Holds one shared composable lambda in a singleton object that draws the ads-list title in
 * headline1 style, so callers reuse one instance.
 */
package fr.ixvator.features.melvania.ui.compose.adsList

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.melvania.R

@Suppress("ClassName", "UNCHECKED_CAST")
internal object ComposableSingletonsHolidaysAdsListTopBar {

    /**
     * Built once with a fixed key and tracked = false, then cast unchecked to the composable type.
     */
    internal var `lambda-1`: @Composable () -> Unit = composableLambdaInstance(
        key = -954708674,
        tracked = false,
        block = @Composable {
                Text(
                    text = stringResource(R.string.holidays_host_booking_management_ads_list_title),
                    style = SparkTheme.typography.headline1
                )
        }
    ) as @Composable () -> Unit
}
