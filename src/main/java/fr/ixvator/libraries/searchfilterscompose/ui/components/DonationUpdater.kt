/*
 * Adapts the view model's onUpdateDonation to a plain (Boolean) -> Unit callback that can be
 * passed around.
 */
package fr.ixvator.libraries.searchfilterscompose.ui.components

import fr.ixvator.libraries.searchfilterscompose.AbstractSearchFiltersViewModel

internal class DonationUpdater(
    private val viewModel: AbstractSearchFiltersViewModel
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) = viewModel.onUpdateDonation(isChecked)
}
