/*
 * Checks that SearchCategoryPolymorphicSerializer picks the subtype from the JSON object's keys:
 * an ids array decodes to Categories with its order kept, and an object holding only an id decodes
 * to a single Category.
 */
package search.serialization

import fr.ixvator.core.search.SearchCategory
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchCategoryPolymorphicSerializerTest {

    @Test
    fun `an ids key decodes several categories, anything else one category`() {
        assertEquals(
            SearchCategory.Categories(listOf("2", "3")),
            Json.decodeFromString(SearchCategoryPolymorphicSerializer, """{"ids":["2","3"]}""")
        )
        assertEquals(
            SearchCategory.Category("9"),
            Json.decodeFromString(SearchCategoryPolymorphicSerializer, """{"id":"9"}""")
        )
    }
}
