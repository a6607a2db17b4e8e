/*
 * Renders a success-coloured card with a check icon and a single bold title saying verification is
 * complete. It has no callback, so the only input is a modifier for the outer Surface. Its shape,
 * 16dp padding, small icon size and 8dp gap match the pending banner.
 */
package com.fenlelia.libraries.kyc.compose.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.libraries.kyc.R
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.CheckCircleOutline
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight

@Composable
fun ValidatedKycBanner(
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.small,
        color = SparkTheme.colors.successContainer,
    ) {
        // The row holds only one line of text, so CenterVertically lines the icon up with the
        // title. No top offset is needed, unlike the pending banner's top-aligned row.
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon takes its accessibility label from a string resource. It is tinted with the
            // on-success colour so it contrasts with the container background.
            Icon(
                sparkIcon = SparkIcons.CheckCircleOutline,
                contentDescription = stringResource(R.string.kyc_validated_title_icon_alt),
                tint = SparkTheme.colors.onSuccessContainer,
                size = IconSize.Small,
            )
            HorizontalSpacer(8.dp)
            Text(
                text = stringResource(R.string.kyc_validated_title),
                color = SparkTheme.colors.onSuccessContainer,
                style = SparkTheme.typography.body1.highlight,
            )
        }
    }
}
