/*
 * Routing case that holds only a request model; as a plain class it is compared by identity.
 */
package app.search.route

import fr.ixvator.core.search.SearchRequestModel

class ShowModelCriteria(
        val searchRequestModel: SearchRequestModel
) : SearchRouting()
