/*
 * Checks that MappingTransformations reads AtInternetMapping.json through the AssetManager and
 * turns each JSON scope into a key mapper, with the default scope placed last.
 */
package fr.ixvator.tracking.domain.tagTransformation.transformations.mapping

import fr.ixvator.coreinjection.AssetManager
import fr.ixvator.tracking.domain.atInternet.legacy.Datalayer
import java.io.InputStream
import org.junit.Assert.assertEquals
import org.junit.Test

class MappingTransformationsTest {

    /**
     * A fake AssetManager that fails the test if any other file name is asked for and serves the
     * given JSON.
     */
    private fun assets(json: String) = object : AssetManager {
        override fun open(fileName: String): InputStream {
            assertEquals("AtInternetMapping.json", fileName)
            return json.byteInputStream()
        }
    }

    @Test
    fun `the mapping file renames each scope's keys, the default scope last`() {
        // ad_view comes out first even though default is written first in the JSON.
        val transformations = MappingTransformations(
            assets("""{"default": {"cat_id": ["category"]}, "ad_view": {"cat_id": ["cat", "category_id"], "price": ["amount"]}}"""),
        ).transformations

        assertEquals(listOf("ad_view", "default"), transformations.map { it.applicableEventName })
        val adView = transformations.first().applyIfEventNameMatches(Datalayer(mapOf("eventname" to "ad_view", "cat_id" to 2, "other" to "x")))
        // cat_id is copied to each of its target names and removed. other has no mapping in
        // ad_view and is dropped too, while eventname stays.
        assertEquals(mapOf("eventname" to "ad_view", "cat" to 2, "category_id" to 2), adView.dataLayer)
    }

    @Test
    fun `a malformed mapping file gives no transformation`() {
        // A scope whose value is a list instead of an object yields an empty list of
        // transformations rather than an exception.
        assertEquals(emptyList<AtInternetPropertyKeyMapper>(), MappingTransformations(assets("""{"default": ["cat_id"]}""")).transformations)
    }
}
