package fr.ixvator.libraries.quadera.space.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.quadera.R
import androidx.compose.foundation.layout.fillMaxWidth
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.card.ElevatedCard

/**
 * Content of the error card.
 */
internal val errorDisplayLambda1: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(SpaceSize.large),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The top spacer adds to the column's large padding, so the illustration sits lower than
        // the side margins.
        VerticalSpacer(height = SpaceSize.medium)

        // The illustration has a null content description, so accessibility services skip it and
        // the header and message texts below carry the meaning.
        Illustration(
            R.drawable.job_candidate_profile_error_illustration,
            contentDescription = null
        )

        VerticalSpacer(height = SpaceSize.large)

        // Header and message are both centred, matching the column's horizontal centring so
        // wrapped lines stay aligned.
        Text(
            text = stringResource(id = R.string.job_candidate_profile_space_error_header),
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.body1.highlight
        )

        VerticalSpacer(height = SpaceSize.large)

        // The message uses the small style, below the highlighted header.
        Text(
            text = stringResource(id = R.string.job_candidate_profile_space_error_message),
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.small
        )
    }
}

/**
 * Static error card with a fixed message and no retry action. The caller decides when to show it.
 */
@Composable
fun ErrorDisplay(modifier: Modifier = Modifier) {
    // Padding is applied before fillMaxWidth, so the card fills the width left inside the large
    // spacing.
    ElevatedCard(
        modifier = modifier
            .padding(SpaceSize.large)
            .fillMaxWidth(),
        colors = CardDefaults.elevatedCardColors(containerColor = SparkTheme.colors.errorContainer),
    ) {
        Text(text = stringResource(R.string.job_candidate_profile_feature_title_error))
    }
}
