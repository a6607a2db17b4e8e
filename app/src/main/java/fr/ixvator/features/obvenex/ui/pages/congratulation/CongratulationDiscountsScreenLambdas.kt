package fr.ixvator.features.obvenex.ui.pages.congratulation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.obvenex.R

// Label content of the bundle discount switch
@Suppress("UnusedReceiverParameter")
internal val Switch: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.obvenex_congrats_bundle_discount_switch_desc),
        color = SparkTheme.colors.onSurface,
        style = SparkTheme.typography.body1.highlight
    )
}
