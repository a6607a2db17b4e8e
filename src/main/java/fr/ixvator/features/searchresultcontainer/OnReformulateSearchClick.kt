/*
 * Exposes the view model's reformulate-search handler as a bound, no-argument callback.
 */
package fr.ixvator.features.searchresultcontainer

@SuppressWarnings("FunctionNaming")
private fun OnReformulateSearchClick(viewModel: SearchResultsContainerViewModel): () -> Unit {
    return viewModel::onReformulateSearchClicked
}
