/*
 * Exposes the view model's onSnackBarDismiss handler as a no-argument function value.
 */
package fr.ixvator.features.adoptions.ui.compose.screen

import fr.ixvator.features.adoptions.ui.options.AdOptionsFragmentViewModel

private class AdOptionsScreenSnackBarDismiss(
    private val viewModel: AdOptionsFragmentViewModel
) : Function0<Unit> by viewModel::onSnackBarDismiss
