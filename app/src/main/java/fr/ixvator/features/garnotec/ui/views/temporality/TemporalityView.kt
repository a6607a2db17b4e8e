/*
 * Draws a vertical radio group with one row per TemporalityModel constant and reports each pick
 * through onItemSelected. The chosen value lives in local state seeded from model, so a null model
 * starts with no row selected. Tapping the row or its RadioButton updates that state first, then
 * calls the callback.
 */
package fr.ixvator.features.garnotec.ui.views.temporality

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.RadioButton
import fr.ixvator.usecases.garnotec.model.TemporalityModel

/**
 * Applied to the outer Column so UI tests can locate the whole selector.
 */
const val TEMPORALITY_SELECTOR_TEST_TAG = "TemporalitySelector"

@Composable
fun TemporalityView(
    model: TemporalityModel?,
    onItemSelected: (TemporalityModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on model, so when the caller passes a different model the state is rebuilt from it and
    // any local pick is dropped; otherwise it survives configuration changes.
    var selectedTemporality by rememberSaveable(model) {
        mutableStateOf(model)
    }

    Column(
        modifier = modifier
            .testTag(TEMPORALITY_SELECTOR_TEST_TAG),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // One row per enum constant, in declaration order. Adding a constant adds a row, and it
        // needs a getNameResId() branch for its label.
        TemporalityModel.values().forEach { temporality ->
            val interactionSource = remember { MutableInteractionSource() }

            // The whole row is clickable but shows no ripple (indication is null) and has no role.
            // Tapping the row acts like tapping its button, and tapping the row that is already
            // selected calls onItemSelected again.
            val selectableModifier = Modifier.selectable(
                selected = temporality == selectedTemporality,
                interactionSource = interactionSource,
                indication = null,
                role = null,
                onClick = {
                    selectedTemporality = temporality
                    onItemSelected(temporality)
                }
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(other = selectableModifier),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Has its own onClick matching the row's, so a tap on the button itself reports
                // the same selection.
                RadioButton(
                    selected = temporality == selectedTemporality,
                    onClick = {
                        selectedTemporality = temporality
                        onItemSelected(temporality)
                    },
                    modifier = Modifier
                        .size(20.dp)
                )
                // The label comes from the constant's string resource id, resolved for the current
                // locale.
                Text(
                    text = stringResource(temporality.getNameResId()),
                    style = SparkTheme.typography.body2
                )
            }
        }
    }
}
