/*
 * Draws a raised, full-width bar with the integration's action buttons and passes whichever action
 * is tapped back through onClick. The filled primary button is always shown, and an outlined
 * secondary button comes before it only when the model has one. Each button can take up to an
 * equal share of the row by weight but is not stretched to fill it.
 */
package fr.ixvator.features.messagingconversation.ui.components.integrations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.surface.Surface
import fr.ixvator.features.messagingconversation.models.IntegrationAction
import fr.ixvator.features.messagingconversation.models.IntegrationsUiModel

/**
 * onClick defaults to a no-op, so callers that only display the bar need not pass it.
 */
@Composable
fun IntegrationActions(
    integrations: IntegrationsUiModel,
    modifier: Modifier = Modifier,
    onClick: (IntegrationAction) -> Unit = {}
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        elevation = 6.dp
    ) {
        // spacedBy with center alignment keeps the buttons 8dp apart and centres them as a group
        // when they leave spare width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, alignment = Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Top
        ) {
            // With no secondary action nothing is emitted here, so the primary button sits alone
            // in the row.
            integrations.secondary?.let {
                ButtonOutlined(
                    onClick = { onClick(it) },
                    text = it.label,
                    modifier = Modifier
                        .defaultMinSize(minWidth = 160.dp)
                        .weight(
                            weight = 1f,
                            fill = false
                        )
                )
            }

            // The primary button gets a wider minimum when it is shown alone
            ButtonFilled(
                onClick = { onClick(integrations.primary) },
                text = integrations.primary.label,
                modifier = Modifier
                    .defaultMinSize(minWidth = if (integrations.secondary == null) 250.dp else 160.dp)
                    .weight(
                        weight = 1f,
                        fill = false
                    )
            )
        }
    }
}
