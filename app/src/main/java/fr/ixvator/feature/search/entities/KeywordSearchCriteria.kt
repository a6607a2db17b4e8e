/*
 * Search element whose label is simply the mutable keyword, possibly null.
 */
package fr.ixvator.feature.search.entities

data class KeywordSearchCriteria(var keyword: String?) : SearchElement {
    override val searchElementLabel: String?
        get() = keyword
}
