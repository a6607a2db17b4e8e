/*
 * Same adapter as the back-navigation one: calling it runs the view model's back-press handler.
 */
package fr.ixvator.features.adoptions.ui.compose.screen

import fr.ixvator.features.adoptions.ui.options.AdOptionsFragmentViewModel

private class AdOptionsScreenBackNavigationAlt(
    private val viewModel: AdOptionsFragmentViewModel
) : Function0<Unit> by viewModel::onBackNavigationPress
