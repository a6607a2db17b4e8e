/*
 * Provides a reusable row content lambda that shows the filters bottom-sheet favorite checkbox
 * label, read from string resources, in the theme's body2 text style.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.listing.filters

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.realestatelandlorddashboard.R

internal object ComposableSingletonsSeltaVikDashboardListingFiltersKt1 {

    /**
     * Declared as a var exposed as a plain JVM field, so reassigning it changes what later
     * compositions using it render.
     */
    @JvmField
    var lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.real_estate_landlord_dashboard_bottom_sheet_filters_favorite_checkbox),
            style = SparkTheme.typography.body2,
        )
    }
}
