/*
 * Calling it runs the retry method on the view model given at construction.
 */
package fr.ixvator.features.adoptions.ui.compose.screen

import fr.ixvator.features.adoptions.ui.options.AdOptionsFragmentViewModel

private class AdOptionsScreenRetry(
    private val viewModel: AdOptionsFragmentViewModel
) : Function0<Unit> by viewModel::retry
