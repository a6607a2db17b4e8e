/*
 * Checks SearchTransformations. A search event gains a search_location summary, a keyword with a
 * default and an offers value, and a home event gets its widgets value reformatted.
 */
package fr.ixvator.tracking.domain.tagTransformation.transformations

import fr.ixvator.tracking.domain.atInternet.legacy.Datalayer
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchTransformationsTest {

    /**
     * Runs all transformations in order, each on the previous result, and returns the final map.
     */
    private fun transform(vararg values: Pair<String, Any?>) =
        SearchTransformations().transformations.fold(Datalayer(mapOf(*values))) { datalayer, transformation ->
            transformation.applyIfEventNameMatches(datalayer)
        }.dataLayer

    @Test
    fun `a search gets its location summary, a default keyword and offers, and discovery its widgets`() {
        val search = transform(
            "eventname" to "ad_search",
            "pagetype" to "recherche",
            "location_type" to "city",
            "region" to "12",
            "departement" to "75",
            "city" to "Paris",
            "shippable" to "0",
            "donation" to "0",
            "adsearch_with_shippable_ads" to "1",
        )
        // Seven location fields are joined with ; in a fixed order, and a further absent field
        // appears as the text null at the end.
        assertEquals("city;12;75;Paris;0;0;1;null", search["search_location"])
        // Without a search value the keyword is a fixed default. With one, it is copied as it is,
        // accents included.
        assertEquals("recherche_sans_mot_cle", search["xt_mtcl"])
        assertEquals("toutes", search["offres"])
        assertEquals("vélo", transform("eventname" to "ad_search", "search" to "vélo")["xt_mtcl"])

        // A widgets value of "3" becomes "[3]", while "0" becomes no_widgets.
        assertEquals("[3]", transform("eventname" to "accueil", "widgets" to "3")["widgets"])
        assertEquals("no_widgets", transform("eventname" to "accueil", "widgets" to "0")["widgets"])
    }
}
