/*
 * Draws a full-width row on the neutral container background, with the success-tinted validFill
 * icon followed by a success-coloured confirmation text taken from a string resource. It takes no
 * parameters and holds no state, so the caller decides when it is shown.
 */
package fr.ixvator.quadera.space.ui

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
internal fun SuccessfulDeletionNotice() {
    // Top alignment, together with the icon's top padding of SpaceSize.large, keeps the icon level
    // with the text's first line, because the text has large padding on every side; the row itself
    // adds only bottom padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(SparkTheme.colors.neutralContainer)
            .padding(bottom = SpaceSize.medium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With a null contentDescription, accessibility services skip the icon, and the text alone
        // carries the message.
        Icon(
            SparkIcons.validFill,
            contentDescription = null,
            modifier = Modifier.padding(top = SpaceSize.large, start = SpaceSize.large),
            tint = SparkTheme.colors.success,
            size = IconSize.Medium
        )
        Text(
            text = stringResource(R.string.job_candidate_profile_deletion_confirmation),
            modifier = Modifier.padding(SpaceSize.large),
            style = SparkTheme.typography.body2
                .highlight
                .copy(color = SparkTheme.colors.success),
        )
    }
}
