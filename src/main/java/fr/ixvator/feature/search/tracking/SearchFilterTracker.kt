/*
 * Sends an analytics click event when a search is submitted from the keyboard, with the search
 * request attached as JSON. The request is first turned into a map by toAccengageMap, then Gson
 * encodes that map as the event's search_request value. One event is sent per call.
 */
package fr.ixvator.feature.search.tracking

import com.google.gson.Gson
import fr.ixvator.feature.search.models.mapper.toAccengageMap
import fr.ixvator.repositories.search.SearchRequestModel
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumClick
import javax.inject.Inject

class SearchFilterTracker @Inject constructor(
    private val tagger: TealiumTagger,
    private val gson: Gson
) {

    fun trackIMEActionSearch(searchRequestModel: SearchRequestModel) {
        TealiumClick(PAGE_SEARCH_FROM_TOUCHE, CON_TYPE, CON_NUM_SITE, KEY_TEALIUM_LINK).apply {
            add(KEY_SEARCH_REQUEST, searchRequestModel.toJson())
        }.run {
            tagger.send(this)
        }
    }

    /**
     * let only names the receiver so it can be passed to toAccengageMap; no null handling happens
     * here.
     */
    private fun SearchRequestModel.toJson(): String = let {
        toAccengageMap(it, gson).let { map ->
            gson.toJson(map)
        }
    }

    companion object {
        const val KEY_TEALIUM_LINK = "link"
        const val CON_NUM_SITE = "8"
        const val KEY_SEARCH_REQUEST = "search_request"
        const val PAGE_SEARCH_FROM_TOUCHE = "ad_search::renocherche::ok"
        const val CON_TYPE = "N"
    }
}
