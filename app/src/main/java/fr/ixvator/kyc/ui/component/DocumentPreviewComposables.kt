/*
 * Shows a small close icon, tinted onNeutral and labelled with the remove-action string, for a
 * document preview's remove control.
 */
package fr.ixvator.kyc.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.close
import fr.ixvator.kyc.R

internal val documentPreviewRemoveIcon: @Composable () -> Unit = {
    Icon(
        sparkIcon = SparkIcons.close,
        contentDescription = stringResource(R.string.kyc_form_document_preview_action_remove),
        tint = SparkTheme.colors.onNeutral,
        size = IconSize.Small
    )
}
