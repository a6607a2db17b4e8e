/*
 * Emits the sort type of each search request model it receives to the downstream collector.
 */
package fr.ixvator.features.searchresultcontainer.old

public class SearchResultsContainerViewModelOldSpecialMap2Collector<T>(@JvmField
    public val `$this_unsafeFlow`: kotlinx.coroutines.flow.FlowCollector<fr.ixvator.core.search.SortType>) :
    kotlinx.coroutines.flow.FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // A value of any other type throws ClassCastException, so nothing is emitted for it.
    val model = value as fr.ixvator.core.search.SearchRequestModel
    val sortType = model.sortType
    val result = `$this_unsafeFlow`.emit(sortType)
    return result
  }
}
