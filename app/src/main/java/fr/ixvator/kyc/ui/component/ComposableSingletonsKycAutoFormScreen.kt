/*
 * Holds one shared composable lambda that draws a small close icon. The icon is tinted with the
 * dimmed on-surface colour and labelled with the localized close-action string for accessibility.
 */
package fr.ixvator.kyc.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim2

import fr.ixvator.kyc.R

object ComposableSingletonsKycAutoFormScreenKt {
    /**
     * Callers that reference this value all get the same lambda instance rather than a new one per
     * call.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            SparkIcons.Close,
            contentDescription = stringResource(R.string.kyc_form_action_close),
            tint = SparkTheme.colors.onSurface.dim2,
            size = IconSize.Small
        )
    }
}
