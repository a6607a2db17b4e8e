/*
 * Returns the view model's onRefresh as a bound, no-argument callback.
 */
package fr.ixvator.features.searchresultcontainer

@SuppressWarnings("FunctionNaming")
private fun OnRefresh(viewModel: SearchResultsContainerViewModel): () -> Unit {
    return viewModel::onRefresh
}
