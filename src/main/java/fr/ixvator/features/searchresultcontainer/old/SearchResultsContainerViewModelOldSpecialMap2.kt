/*
 * Turns a flow of search request models into a flow of their sort types. Each collection maps the
 * models through a new collector.
 */
package fr.ixvator.features.searchresultcontainer.old

public class SearchResultsContainerViewModelOldSpecialMap2(
  @JvmField
  public val `$this_unsafeTransform$inlined`: kotlinx.coroutines.flow.Flow<fr.ixvator.core.search.SearchRequestModel>) :
    kotlinx.coroutines.flow.Flow<fr.ixvator.core.search.SortType> {
  override suspend fun collect(collector:
      kotlinx.coroutines.flow.FlowCollector<fr.ixvator.core.search.SortType>) {
    // Each collection of this flow collects the source once and emits one sort type per model.
    `$this_unsafeTransform$inlined`.collect(SearchResultsContainerViewModelOldSpecialMap2Collector<Any?>(collector))
  }
}
