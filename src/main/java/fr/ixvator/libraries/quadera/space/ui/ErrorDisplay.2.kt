package fr.ixvator.libraries.quadera.space.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.card.ElevatedCard
import com.fenlelia.spark.components.text.Text
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.quadera.R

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
