/*
 * Wraps one search request model as a keywords event.
 */
package app.search2

import fr.ixvator.core.search.SearchRequestModel

class SearchRequestAction(
  val searchRequestModel: SearchRequestModel
) : SearchKeywordsEvent()
