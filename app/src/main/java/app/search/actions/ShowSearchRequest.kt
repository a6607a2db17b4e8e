/*
 * Navigation action wrapping one SearchRequestModel to be shown.
 */
package app.search.actions

import fr.ixvator.core.search.SearchRequestModel

class ShowSearchRequest(val searchRequest: SearchRequestModel) : NavigationAction()
