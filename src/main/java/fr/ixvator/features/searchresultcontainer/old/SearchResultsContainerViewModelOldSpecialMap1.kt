/*
 * Turns a flow of search request models into a flow of shippable types. Collecting it collects the
 * source flow through a collector that maps each model using the view model passed as `this$0`.
 */
package fr.ixvator.features.searchresultcontainer.old

public class SearchResultsContainerViewModelOldSpecialMap1(
  @JvmField
  public val `$this_unsafeTransform$inlined`: kotlinx.coroutines.flow.Flow<fr.ixvator.core.search.SearchRequestModel>,
  @JvmField
  public val `this$0`: fr.ixvator.features.searchresultcontainer.old.SearchResultsContainerViewModelOld) :
    kotlinx.coroutines.flow.Flow<fr.ixvator.search.ShippableType> {
  override suspend fun collect(collector:
      kotlinx.coroutines.flow.FlowCollector<fr.ixvator.search.ShippableType>) {
    // Nothing is read from the source until this is collected, and each call to collect starts a
    // new collection of the source.
    `$this_unsafeTransform$inlined`.collect(SearchResultsContainerViewModelOldSpecialMap1Collector<Any?>(collector, `this$0`))
  }
}
