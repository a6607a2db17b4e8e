/*
 * Navigation action holding a search request and whether to save it as an alert.
 */
package app.search.actions

import fr.ixvator.core.search.SearchRequestModel

class ShowSearchAlert(
    val searchRequest: SearchRequestModel,
    val saveAlert: Boolean,
) : NavigationAction()
