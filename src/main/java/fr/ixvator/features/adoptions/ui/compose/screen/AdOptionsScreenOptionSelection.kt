/*
 * Calling it with an AdOptionId forwards that id unchanged to the view model's
 * updateAdOptionSelectionState.
 */
package fr.ixvator.features.adoptions.ui.compose.screen

import fr.ixvator.features.adoptions.ui.options.AdOptionsFragmentViewModel
import fr.ixvator.libraries.adoptions.core.AdOptionId

private class AdOptionsScreenOptionSelection(
    private val viewModel: AdOptionsFragmentViewModel
) : Function1<AdOptionId, Unit> by viewModel::updateAdOptionSelectionState
