/*
 * Holds a composable lambda that draws a success message: a small valid-outline icon beside a
 * column with a title and a body text, all tinted with onSuccessContainer. The lambda takes no
 * parameters, state or modifier, so it draws the same content wherever it is invoked. It draws no
 * surface or background of its own.
 */
package com.fenlelia.libraries.kyc.compose.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.validOutline
import com.fenlelia.spark.tokens.highlight

object ValidatedKycBannerComposables {
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-1` = @Composable {
        Row(
            modifier = Modifier
                .padding(all = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The 4 dp top padding moves the icon below the row's top edge, since the row aligns
            // its children to Top rather than centring them.
            Icon(
                sparkIcon = SparkIcons.validOutline,
                contentDescription = stringResource(R.string.kyc_validated_icon_alt),
                modifier = Modifier.padding(top = 4.dp),
                tint = SparkTheme.colors.onSuccessContainer,
                size = IconSize.Small
            )

            HorizontalSpacer(8.dp)

            // spacedBy(4.dp) puts exactly 4 dp between the title and the body, with no extra space
            // before the first child or after the last.
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The title uses the highlight variant of body1, while the body below uses plain
                // body1, so the two differ only in emphasis.
                Text(
                    text = stringResource(R.string.kyc_validated_message_title),
                    color = SparkTheme.colors.onSuccessContainer,
                    style = SparkTheme.typography.body1.highlight
                )

                Text(
                    text = stringResource(R.string.kyc_validated_message_body),
                    color = SparkTheme.colors.onSuccessContainer,
                    style = SparkTheme.typography.body1
                )
            }
        }
    }
}
