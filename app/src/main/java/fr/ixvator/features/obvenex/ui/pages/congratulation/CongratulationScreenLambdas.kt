/*
 * Holds prebuilt composable lambdas for the congratulation screen: an empty slot, a small neutral
 * close icon labelled for accessibility, and a card body with a title above a description. Each
 * lambda is created once when the object is initialized, so callers pass the same instance on
 * every recomposition instead of building a new one.
 */
package fr.ixvator.features.obvenex.ui.pages.congratulation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons

import fr.ixvator.features.obvenex.R

internal object CongratulationScreenLambdasImpl {
    /**
     * Draws nothing, for slots that should stay empty.
     */
    val `lambda-1`: @Composable () -> Unit = {}

    val `lambda-2`: @Composable () -> Unit = {
        Icon(
            SparkIcons.Close,
            contentDescription = stringResource(id = R.string.obvenex_exit),
            tint = SparkTheme.colors.neutral,
            size = IconSize.Small
        )
    }

    /**
     * Lays out the title and description in a nested Column with 24dp padding on all sides and a
     * 24dp gap between them.
     */
    val `lambda-3`: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            Text(
                text = stringResource(id = R.string.obvenex_escrow_congrats_card_title),
                style = SparkTheme.typography.subhead
            )

            Text(
                text = stringResource(id = R.string.obvenex_escrow_congrats_card_description),
                style = SparkTheme.typography.body1
            )
        }
    }
}
