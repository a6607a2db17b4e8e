/*
 * Only calls onScreenLoaded on the given view model.
 */
package fr.ixvator.ixbevel.ui

import fr.ixvator.ixbevel.iban.IxbeVelViewModel

internal fun loadDashboardScreen(
    viewModel: IxbeVelViewModel
) {
    viewModel.onScreenLoaded()
}
