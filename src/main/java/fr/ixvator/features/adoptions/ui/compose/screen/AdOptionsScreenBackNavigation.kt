/*
 * Exposes the view model's back-press handler as a no-argument function value.
 */
package fr.ixvator.features.adoptions.ui.compose.screen

import fr.ixvator.features.adoptions.ui.options.AdOptionsFragmentViewModel

private class AdOptionsScreenBackNavigation(
    private val viewModel: AdOptionsFragmentViewModel
) : Function0<Unit> by viewModel::onBackNavigationPress
