/*
 * Renders one fixed error message inside an elevated card tinted with the theme's error container
 * color, stretched to full width.
 */
package fr.ixvator.quadera.space.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.card.ElevatedCard
import com.fenlelia.spark.components.text.Text
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
internal fun ErrorDisplay(
    modifier: Modifier = Modifier
) {
    // Padding comes before fillMaxWidth, so the card is inset by SpaceSize.large on every side.
    ElevatedCard(
        modifier = modifier
            .padding(SpaceSize.large)
            .fillMaxWidth(),
        colors = CardDefaults.elevatedCardColors(
            containerColor = SparkTheme.colors.errorContainer
        )
    ) {
        // Takes no message parameter, so every caller shows this same literal text.
        Text(
            modifier = Modifier.padding(SpaceSize.large),
            text = "Une erreur s'est produite"
        )
    }
}
