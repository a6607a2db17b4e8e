/*
 * Provides the row contents for the sell and rent headers of a real estate profitability criteria
 * view: a highlighted caption title and a small, dimmed info-outline icon. The title gets weight
 * 1f, so it takes all the width the icon leaves and keeps the icon at the row's end. Both lambdas
 * extend RowScope, so they can only be invoked inside a Row.
 */
package fr.ixvator.features.adview.verticals.realestate.profitability

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.InfoOutline
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim2
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.adviewshared.R

/**
 * Each lambda is created once, when this object is first loaded, and every read returns that same
 * instance.
 */
object `ComposableSingletons$AdViewRealEstateProfitabilityCriteriaKt` {
    // Header of the "sell" section: title followed by an info icon
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.adview_real_estate_profitability_criteria_sell_title),
            Modifier.weight(1.0f),
            style = SparkTheme.typography.caption.highlight,
        )
        Icon(
            SparkIcons.InfoOutline,
            null,
            tint = SparkTheme.colors.onBackground.dim2,
            size = IconSize.Small,
        )
    }

    // Header of the "rent" section: title followed by an info icon
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.adview_real_estate_profitability_criteria_rent_title),
            Modifier.weight(1.0f),
            style = SparkTheme.typography.caption.highlight,
        )
        Icon(
            SparkIcons.InfoOutline,
            null,
            tint = SparkTheme.colors.onBackground.dim2,
            size = IconSize.Small,
        )
    }
}
