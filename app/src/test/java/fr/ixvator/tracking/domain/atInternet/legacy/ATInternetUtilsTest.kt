/*
 * Checks how ATInternetUtils reads search hits and builds the device parameter from a Datalayer.
 * Each test feeds it a hand-built map and compares the keyword, page number or parameter map that
 * comes back.
 */
package fr.ixvator.tracking.domain.atInternet.legacy

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ATInternetUtilsTest {

    /**
     * Builds a Datalayer for an ad_search event. The entries come after eventname in mapOf, so an
     * entry keyed eventname would replace ad_search.
     */
    private fun search(vararg entries: Pair<String, Any?>) = Datalayer(mapOf("eventname" to "ad_search", *entries))

    @Test
    fun `a search hit gives its keyword and page, with defaults for a bare search`() {
        assertEquals("velo", ATInternetUtils.getSearchEngineKeyWord(search("search" to "velo")))
        assertEquals("recherche_sans_mot_cle", ATInternetUtils.getSearchEngineKeyWord(search()))
        // The page number is read whether it is text or an Int. Text that is not a number gives 1,
        // and a result count of 0 gives page 0 even when pagenumber is 4.
        assertEquals(3, ATInternetUtils.getSearchEnginePageNumber(search("pagenumber" to "3", "nbresultat" to 12)))
        assertEquals(2, ATInternetUtils.getSearchEnginePageNumber(search("pagenumber" to 2)))
        assertEquals(1, ATInternetUtils.getSearchEnginePageNumber(search("pagenumber" to "x")))
        assertEquals(0, ATInternetUtils.getSearchEnginePageNumber(search("pagenumber" to 4, "nbresultat" to 0)))

        // Any event other than ad_search yields null for both keyword and page, even though the
        // search keys are present.
        val page = Datalayer(mapOf("eventname" to "ad_view", "search" to "velo", "pagenumber" to 2))
        assertNull(ATInternetUtils.getSearchEngineKeyWord(page))
        assertNull(ATInternetUtils.getSearchEnginePageNumber(page))
    }

    @Test
    fun `the device parameter names the app platform of a smartphone or a tablet`() {
        assertEquals(
            mapOf("device" to "APPsmartphone", "certif" to mapOf("device" to "smartphone", "platform" to "app")),
            ATInternetUtils.getAcpmDeviceParameter(Datalayer(mapOf("device" to "smartphone")))
        )
        // For a tablet only the device entry is checked: the APP prefix is joined to the raw
        // device value.
        assertEquals("APPtablet", ATInternetUtils.getAcpmDeviceParameter(Datalayer(mapOf("device" to "tablet")))["device"])
    }
}
