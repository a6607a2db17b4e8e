/*
 * Maps each search request model to a shippable type through the view model's
 * getShippableTypeUseCase and passes the result downstream.
 */
package fr.ixvator.features.searchresultcontainer.old

public class SearchResultsContainerViewModelOldSpecialMap1Collector<T>(@JvmField
    public val `$this_unsafeFlow`: kotlinx.coroutines.flow.FlowCollector<fr.ixvator.search.ShippableType>,
  @JvmField
    public val `this$0`: fr.ixvator.features.searchresultcontainer.old.SearchResultsContainerViewModelOld) :
    kotlinx.coroutines.flow.FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Any value that is not a SearchRequestModel fails here with a ClassCastException, before
    // anything is emitted.
    val model = value as fr.ixvator.core.search.SearchRequestModel
    // The use case receives the category id, then the includesShippableAds flag, then the
    // shippable value, in that order.
    val shippableType = `this$0`.getShippableTypeUseCase.invoke(model.categoryId, model.includesShippableAds, model.shippable)
    val result = `$this_unsafeFlow`.emit(shippableType)
    return result
  }
}
