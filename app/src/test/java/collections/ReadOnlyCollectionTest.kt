package collections

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ReadOnlyCollectionTest {

    @Test
    fun `single changes go to the set while bulk adds and removeIf are refused`() {
        val collection = ReadOnlyCollection()
        assertTrue(collection.add("a"))
        assertFalse(collection.add("a"))
        collection.add("b")
        assertEquals(2, collection.size)
        assertTrue(collection.containsAll(listOf("a", "b")))
        assertFalse(collection.containsAll(listOf("a", "c")))

        assertTrue(runCatching { collection.addAll(listOf("c")) }.exceptionOrNull() is UnsupportedOperationException)
        assertTrue(runCatching { collection.removeIf { true } }.exceptionOrNull() is UnsupportedOperationException)
        assertEquals(setOf<Any>("a", "b"), collection.toSet())

        assertTrue(collection.remove("a"))
        assertFalse(collection.contains("a"))
    }
}
