package fr.ixvator.features.obvenex.ui.pages.variations

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.obvenex.R

/**
 * Holds the composable labels as singleton lambdas so they are created once and shared across
 * recompositions, not rebuilt each time. Both use the callout typography, so the edit and delete
 * buttons keep matching text styles.
 */
internal object ComposableSingletonsVariationsScreenKt {

    // Label of the ghost button that edits a variation.
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.obvenex_variations_edit),
            style = SparkTheme.typography.callout,
        )
    }

    // Label of the ghost button that deletes a variation.
    internal val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.obvenex_variations_delete),
            style = SparkTheme.typography.callout,
        )
    }
}
