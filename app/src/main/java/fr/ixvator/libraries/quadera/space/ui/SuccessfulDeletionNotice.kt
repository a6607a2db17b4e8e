/*
 * Shows a full-width confirmation banner: a success-tinted check icon beside a confirmation
 * message, centred on a neutral container background.
 */
package fr.ixvator.libraries.quadera.space.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.validFill
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.quadera.R

@Composable
fun SuccessfulDeletionNotice(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so width, background and padding are chained after
    // anything the caller sets. Background is applied before padding, so the colour also fills the
    // padded area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = SparkTheme.colors.neutralContainer,
            )
            .padding(vertical = SpaceSize.large, horizontal = SpaceSize.medium),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative and
        // announce only the message.
        Icon(
            SparkIcons.validFill,
            tint = SparkTheme.colors.success,
            contentDescription = null,
            size = IconSize.Medium,
        )
        // Horizontal padding spaces the message from the icon. The success colour is copied onto
        // the body2 highlight style, so the icon and the text share one tint.
        Text(
            text = stringResource(R.string.job_candidate_profile_deletion_confirmation),
            modifier = Modifier.padding(horizontal = SpaceSize.large),
            style = SparkTheme.typography.body2.highlight.copy(color = SparkTheme.colors.success),
        )
    }
}
