/*
 * Adapts onPrivateUserCheck to a (Boolean) -> Unit callback, passing the checked state through as
 * is.
 */
package fr.ixvator.libraries.searchfilterscompose.ui.components

import fr.ixvator.libraries.searchfilterscompose.AbstractSearchFiltersViewModel

internal class PrivateUserChecker(
    private val viewModel: AbstractSearchFiltersViewModel
) : (Boolean) -> Unit {

    override fun invoke(isPrivate: Boolean) = viewModel.onPrivateUserCheck(isPrivate)
}
