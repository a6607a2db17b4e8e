package fr.ixvator.libraries.vehicledesign.ui.steps

import androidx.compose.runtime.Composable

/**
 * This class represents a step in a vehicle flow.
 *
 * @property description is a simple text explanation for this step.
 * @property detailsView allows adding supporting UI in certain steps by allowing this specific field to be a custom composable.
 */
data class DetailedStep(
    val description: String,
    val detailsView: (@Composable () -> Unit)?
)
