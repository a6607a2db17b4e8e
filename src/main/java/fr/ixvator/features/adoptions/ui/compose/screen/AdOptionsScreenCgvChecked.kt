/*
 * Exposes the view model's onCgvChecked handler as a function of the new Boolean flag.
 */
package fr.ixvator.features.adoptions.ui.compose.screen

import fr.ixvator.features.adoptions.ui.options.AdOptionsFragmentViewModel

private class AdOptionsScreenCgvChecked(
    private val viewModel: AdOptionsFragmentViewModel
) : Function1<Boolean, Unit> by viewModel::onCgvChecked
