@file:JvmName("GetPageEventOnSynoZoClickKt")

package fr.ixvator.features.searchresultcontainer

/**
 * Default implementation; it always returns the single ShowSynoZo event.
 */
fun getPageEventOnSynoZoClickImplDefault(): SearchResultsContainerViewModel.PageEvent.ShowSynoZo {
    return SearchResultsContainerViewModel.PageEvent.ShowSynoZo
}
