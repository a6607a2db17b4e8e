/*
 * Stores each emitted title state on the view model's titleState field.
 */
package fr.ixvator.features.proorders.ui.compose

import fr.ixvator.features.proorders.ui.compose.ProOrdersComposeViewModel.TitleState

class TitleStateCollector(
    private val viewModel: ProOrdersComposeViewModel,
) {
    suspend operator fun invoke(value: TitleState) {
        viewModel.titleState = value
    }
}
