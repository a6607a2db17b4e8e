/*
 * Extensions on SuggestionsViewModel that bundle the request model, the category item and the view
 * model into a task object, then pass that task and the callback to a runner.
 */
package app.search4

import app.ads.callbacks.CapturedActionFunction
import app.search.model.CategoryItem
import fr.ixvator.core.search.SearchRequestModel

suspend fun SuggestionsViewModel.convertAndRun(
    requestParams: SearchRequestModel,
    model: CategoryItem,
    callback: CapturedActionFunction
) {
    runSuspendTask(SearchDispatchAction(requestParams, this, model), callback)
}

suspend fun SuggestionsViewModel.processRequest(
    requestParams: SearchRequestModel,
    model: CategoryItem,
    callback: CapturedActionFunction
) {
    // The raw request model also goes to runRequestTask as its own argument, next to the wrapped
    // parameters.
    runRequestTask(SearchRequestParams(requestParams, this, model), requestParams, callback)
}
