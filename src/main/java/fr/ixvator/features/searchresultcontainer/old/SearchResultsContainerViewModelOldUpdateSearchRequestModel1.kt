/*
 * Updates the search request model. It takes the last model, lets the caller's block edit a copy
 * whose id is 0, and saves that copy. On success, it records the new id in the view model.
 */
package fr.ixvator.features.searchresultcontainer.old

public class SearchResultsContainerViewModelOldUpdateSearchRequestModel1(@JvmField
    public val `$block`: (fr.ixvator.core.search.SearchRequestModel) -> Unit,
  @JvmField
    public val `this$0`: fr.ixvator.features.searchresultcontainer.old.SearchResultsContainerViewModelOld) :
    suspend (fr.ixvator.core.search.SearchRequestModel) -> Unit {
  override suspend fun invoke(lastModel: fr.ixvator.core.search.SearchRequestModel) {
    // Copy with the id reset to 0, then let the block apply its changes before saving
    val model = lastModel.copy(
      id = 0,)
    // The block returns nothing, so its edits reach the save only by changing the model passed to
    // it.
    `$block`.invoke(model)
    val save = `this$0`.searchRequestModelUseCase.coSaveModel(model)
    // On any other result, searchRequestId keeps its previous value and nothing is reported from
    // here.
    if (save is fr.ixvator.libraries.resultof.ResultOf.Success<*>) {
      // The saved value is read as a Number, so an Int 42 becomes 42L.
      val savedId = (save.value as Number).toLong()
      `this$0`.searchRequestId.value = savedId
    }
  }
}
