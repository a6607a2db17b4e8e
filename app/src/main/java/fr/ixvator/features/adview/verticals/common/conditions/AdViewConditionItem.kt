/*
 * Renders one ad parameter as a row, with an icon picked from the parameter's idKey on the left
 * and a text label built from the whole parameter on the right, spaced 8dp apart.
 */
package fr.ixvator.features.adview.verticals.common.conditions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.core.ad.AdParam
import fr.ixvator.libraries.adviewshared.criteria.AdViewCriteriaDrawableProvider
import fr.ixvator.libraries.adviewshared.criteria.AdViewCriteriaLabelProvider

/**
 * Top alignment keeps the icon level with the first line of the label when the label wraps onto
 * several lines.
 */
@Composable
fun AdViewConditionItem(
    adParam: AdParam,
    modifier: Modifier = Modifier
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.Top,
) {
    // A null idKey is passed on as an empty string, so the drawable provider always receives a
    // non-null key.
    Illustration(
        drawableRes = AdViewCriteriaDrawableProvider.getDrawableRes(adParam.idKey.orEmpty(), null),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
    )

    // The label comes from the provider, which reads the composition's current context alongside
    // the full parameter.
    Text(
        text = AdViewCriteriaLabelProvider(LocalContext.current, adParam),
        style = SparkTheme.typography.body1.highlight,
    )
}
