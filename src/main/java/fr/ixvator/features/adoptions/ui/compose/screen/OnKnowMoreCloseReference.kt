/*
 * Wraps the view model's onKnowMoreClose in a function object, so invoking it runs that handler.
 */
package fr.ixvator.features.adoptions.ui.compose.screen

import fr.ixvator.features.adoptions.ui.options.AdOptionsFragmentViewModel

internal class OnKnowMoreCloseReference(private val viewModel: AdOptionsFragmentViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onKnowMoreClose()
    }
}
