/*
 * Single-method interface that produces the page event for a SynoZo click.
 */
package fr.ixvator.features.searchresultcontainer

fun interface GetPageEventOnSynoZoClick {
    operator fun invoke(): SearchResultsContainerViewModel.PageEvent
}
