/*
 * Keeps the latest search request and login state in one injected singleton, so other code can
 * read the current category, keywords and enum filters, which update replaces together.
 */
package fr.ixvator.repositories.pub

import fr.ixvator.core.User
import fr.ixvator.pub.PubCategory
import fr.ixvator.repositories.search.SearchRequestModel

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton use to hold the latest search request manager update
 */

@Singleton
class PubRepository
@Inject
constructor() {
    var category: PubCategory? = null

    var query: String? = null

    var filters: Map<String, Array<String>>? = null

    var isLogged: Boolean? = false

    lateinit var trueResolution: String

    fun update(searchRequestModel: SearchRequestModel?, user: User?) {
        category = searchRequestModel?.category?.let { PubCategory(it.categoryId, it.label, it.isParentCategory) }
        query = searchRequestModel?.keywords
        filters = searchRequestModel?.enumFilters
        // A null user leaves isLogged unchanged, while a null search model resets category, query
        // and filters to null.
        user?.let { isLogged = it.isLogged }
    }
}
