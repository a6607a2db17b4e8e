/*
 * Holds a shared composable lambda that draws a highlighted body2 text label, read from a string
 * resource, inside a row. Because it is a val on an object, callers reuse the same lambda instance
 * instead of rebuilding it.
 */
package fr.ixvator.features.obvenex.ui.views.shippingpro

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.obvenex.R

/**
 * The lambda extends RowScope so that Modifier.weight(1.0f) can be used, which makes the label
 * fill the row width left over by its unweighted siblings.
 */
internal object ComposableSingletons {
    // Label of the free custom delivery switch.
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.obvenex_shipping_pro_free_custom_delivery_title),
            modifier = Modifier.weight(1.0f),
            style = SparkTheme.typography.body2.highlight
        )
    }
}
