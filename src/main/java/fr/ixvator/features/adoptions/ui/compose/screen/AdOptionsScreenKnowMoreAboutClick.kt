/*
 * Exposes the view model's onKnowMoreAboutClick handler as a function taking the clicked
 * AdOptionsCard, so the card passes straight through.
 */
package fr.ixvator.features.adoptions.ui.compose.screen

import fr.ixvator.features.adoptions.ui.options.AdOptionsFragmentViewModel
import fr.ixvator.libraries.adoptions.core.AdOptionsCard

private class AdOptionsScreenKnowMoreAboutClick(
    private val viewModel: AdOptionsFragmentViewModel
) : Function1<AdOptionsCard, Unit> by viewModel::onKnowMoreAboutClick
