/*
 * Lays out an options card description as one centered column: a caller-supplied illustration, a
 * headline title, a muted summary and an underlined tappable link. Both texts come from resource
 * ids resolved during composition, and a tap on the link only calls the caller's callback.
 */
package fr.ixvator.features.adoptions.ui.compose.optionscard.description

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.modifiers.minimumTouchTargetSize
import fr.ixvator.features.adoptions.R
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun AdOptionsCardDefaultDescription(
    @StringRes titleId: Int,
    @StringRes summaryId: Int,
    illustration: @Composable ColumnScope.() -> Unit,
    onKnowMoreAboutClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Runs in the column's scope, so the illustration can use column modifiers such as align
        // or weight.
        illustration()
        VerticalSpacer(height = SpaceSize.xlarge)
        Text(
            text = stringResource(titleId),
            style = SparkTheme.typography.headline2,
            textAlign = TextAlign.Center
        )
        VerticalSpacer(height = SpaceSize.large)
        Text(
            text = stringResource(summaryId),
            color = SparkTheme.colors.neutral,
            style = SparkTheme.typography.body2,
            textAlign = TextAlign.Center
        )
        // The spacing shrinks from xlarge to large to small, which keeps the link close to the
        // summary it belongs to.
        VerticalSpacer(height = SpaceSize.small)
        // The link text is fixed and not a parameter. Clip comes before clickable so the press
        // ripple stays inside the medium shape. Padding comes last, so it sits inside the
        // touch-target sizing.
        Text(
            text = stringResource(R.string.adoptions_card_preview),
            modifier = Modifier
                .clip(SparkTheme.shapes.medium)
                .clickable(onClick = onKnowMoreAboutClick)
                .minimumTouchTargetSize()
                .padding(horizontal = SpaceSize.medium),
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.body1.highlight
        )
    }
}
