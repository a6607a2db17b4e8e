/*
 * Exercises ApiShapeDeserializer as a Gson type hierarchy adapter for AbstractApiShape. A shape of
 * type MultiPolygon yields a MultiPolygonApiShape whose coordinates nest four levels deep. A
 * Polygon yields a PolygonApiShape with three levels that keeps its type string.
 */
package fr.ixvator.repositories.shape.adapters

import com.google.gson.GsonBuilder
import fr.ixvator.repositories.shape.result.AbstractApiShape
import fr.ixvator.repositories.shape.result.MultiPolygonApiShape
import fr.ixvator.repositories.shape.result.PolygonApiShape
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ApiShapeDeserializerTest {

    /**
     * registerTypeHierarchyAdapter applies the deserializer to AbstractApiShape and its
     * subclasses, so asking for the abstract type leaves the choice of subclass to it.
     */
    private val gson = GsonBuilder().registerTypeHierarchyAdapter(AbstractApiShape::class.java, ApiShapeDeserializer()).create()

    @Test
    fun `a MultiPolygon shape reads its polygons, any other type reads as one polygon`() {
        val multi = gson.fromJson(
            """{"type": "MultiPolygon", "coordinates": [[[[2.3, 48.8], [2.4, 48.9], [2.3, 48.8]]]]}""",
            AbstractApiShape::class.java
        )
        assertTrue(multi is MultiPolygonApiShape)
        // Index [0][0][1] is the second point of the first ring of the first polygon, read as its
        // two numbers.
        assertEquals(listOf(2.4, 48.9), (multi as MultiPolygonApiShape).polygons!![0][0][1].toList())

        val single = gson.fromJson(
            """{"type": "Polygon", "coordinates": [[[5.3, 43.2], [5.4, 43.3], [5.3, 43.2]]]}""",
            AbstractApiShape::class.java
        )
        assertTrue(single is PolygonApiShape)
        assertEquals("Polygon", single.type)
        // With one nesting level fewer, [0][1] is the second point of the first ring.
        assertEquals(listOf(5.4, 43.3), (single as PolygonApiShape).polygons!![0][1].toList())
    }
}
