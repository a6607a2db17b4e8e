/*
 * Draws the actions of an order step as a vertical stack of full-width buttons, one per list
 * entry, in list order. Each button resolves its label from a string resource, shows the entry's
 * icon and loading state, and passes the entry's type to the caller when clicked.
 */
package fr.ixvator.features.proorderdetails.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined

import fr.ixvator.domains.proorders.entities.OrderDetails

/**
 * An empty list still draws the padded, background-filled column, just with no buttons in it.
 */
@Composable
fun OrderStepActions(
    stepActions: List<StepActionUIModel>,
    onStepActionClicked: (actionType: OrderDetails.StepAction.Type) -> Unit,
    modifier: Modifier = Modifier
) {
    with(stepActions) {
        Column(
            modifier = modifier
                .padding(16.dp)
                .fillMaxWidth()
                .background(SparkTheme.colors.background),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Inside the Column lambda, plain this is the ColumnScope, so this@with is needed to
            // reach the list.
            this@with.forEachIndexed { index, model ->
                if (index == 0) {
                    // Only index 0 gets the filled style, so the list's order decides which action
                    // is shown as primary.
                    ButtonFilled(
                        onClick = { onStepActionClicked(model.type) },
                        text = stringResource(id = model.label),
                        modifier = Modifier.fillMaxWidth(),
                        icon = model.icon,
                        isLoading = model.isLoading
                    )
                } else {
                    // Every later action uses the outlined Support style.
                    ButtonOutlined(
                        onClick = { onStepActionClicked(model.type) },
                        text = stringResource(id = model.label),
                        modifier = Modifier.fillMaxWidth(),
                        icon = model.icon,
                        intent = ButtonIntent.Support,
                        isLoading = model.isLoading
                    )
                }
            }
        }
    }
}
