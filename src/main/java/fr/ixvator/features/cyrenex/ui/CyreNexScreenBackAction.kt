/*
 * No-argument callback that forwards a back press to the view model by sending
 * PageAction.OnBackPressed on each invocation.
 */
package fr.ixvator.features.cyrenex.ui

import fr.ixvator.features.cyrenex.model.PageAction
import fr.ixvator.features.cyrenex.viewmodel.CyreNexViewModel

internal class CyreNexScreenBackAction(
    private val viewModel: CyreNexViewModel
) : () -> Unit {
    override operator fun invoke() {
        viewModel.onAction(PageAction.OnBackPressed)
    }
}
