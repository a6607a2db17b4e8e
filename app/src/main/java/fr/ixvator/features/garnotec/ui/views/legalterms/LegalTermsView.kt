/*
 * Shows two muted caption lines stacked at the start of a full-width column: a terms-validation
 * notice, then an info line whose whole text calls the caller's legal-mentions callback when
 * tapped. It holds no state, and both lines use the same dimmed color and caption style.
 */
package fr.ixvator.features.garnotec.ui.views.legalterms

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tokens.dim1
import fr.ixvator.features.garnotec.R

@Composable
public fun LegalTermsView(onLegalMentionsClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The color is onBackground with the dim1 token applied, so both captions read as
        // secondary text.
        Text(
            text = stringResource(R.string.garnotec_terms_validation),
            color = SparkTheme.colors.onBackground.dim1,
            style = SparkTheme.typography.caption,
        )
        VerticalSpacer(8.dp)
        @Suppress("MaxLineLength")
        val clickableModifier = Modifier
            .clickable(
                onClick = onLegalMentionsClick,
            )
        // The click handler is on the whole Text, so a tap anywhere on this line calls
        // onLegalMentionsClick, not just a tap on a styled span of the annotated string.
        Text(
            text = annotatedStringResource(R.string.garnotec_terms_get_info_new),
            color = SparkTheme.colors.onBackground.dim1,
            style = SparkTheme.typography.caption,
            modifier = clickableModifier,
        )
    }
}
