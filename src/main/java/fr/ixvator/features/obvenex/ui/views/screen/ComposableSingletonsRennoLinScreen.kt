/*
 * Holds composable lambdas as shared object fields for RennoLinScreen. Each is created once and
 * reused rather than rebuilt on every recomposition. Two draw content: a dimmed, localized
 * subtitle for a lazy list item and a Euro icon for a text field addon. The other two draw
 * nothing.
 */
package fr.ixvator.features.obvenex.ui.views.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.AddonScope
import com.fenlelia.spark.icons.Euro
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim1
import fr.ixvator.features.obvenex.R

/**
 * This file contains some ComposableSingletons of [RennoLinScreen]
 * */
@Suppress("ObjectPropertyName", "ClassName")
internal object `ComposableSingletons$RennoLinScreenKt` {

    /**
     * Empty item content: running it inside a lazy list emits no UI.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {}

    // Subtitle shown above the shipping options list
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        val text = stringResource(
            id = R.string.obvenex_shipping_options_selector_subtitle,
        )

        Text(
            text = text,
            color = SparkTheme.colors.onBackground.dim1,
            style = SparkTheme.typography.body2,
        )
    }

    /**
     * Empty like lambda_1 but without a receiver, so it fits plain composable slots rather than
     * lazy list items.
     */
    internal val lambda_3: @Composable () -> Unit = {}

    // Euro addon icon of the price text field
    internal val lambda_4: @Composable AddonScope.() -> Unit = {
        Icon(SparkIcons.Euro, contentDescription = null)
    }
}
