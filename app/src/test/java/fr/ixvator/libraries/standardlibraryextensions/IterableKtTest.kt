/*
 * Checks Iterable extensions for depth-first flattening of a tree and for picking or testing
 * elements by runtime type.
 */
package fr.ixvator.libraries.standardlibraryextensions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class IterableKtTest {

    /**
     * A minimal tree node; the lambda given to recursiveFlatMap reads its children.
     */
    private class Node(val name: String, val children: List<Node> = emptyList())

    @Test
    fun `recursiveFlatMap puts each root before its descendants depth first`() {
        val tree = listOf(
            Node("a", listOf(Node("a1", listOf(Node("a11"))), Node("a2"))),
            Node("b"),
        )

        /**
         * Pre-order: a, then all of a1's subtree (a11) before its sibling a2, and b last.
         */
        assertEquals(listOf("a", "a1", "a11", "a2", "b"), tree.recursiveFlatMap { it.children }.map { it.name })
    }

    @Test
    fun `singleIsInstance needs exactly one element of the type`() {
        assertEquals("x", listOf(1, "x", 2.0).singleIsInstance<String>())
        // Two strings throw IllegalArgumentException and none throws NoSuchElementException. A
        // predicate narrows two candidates to exactly one.
        assertThrows(IllegalArgumentException::class.java) { listOf("x", 1, "y").singleIsInstance<String>() }
        assertThrows(NoSuchElementException::class.java) { listOf(1, 2).singleIsInstance<String>() }
        assertEquals("y", listOf("x", 1, "y").singleIsInstance<String> { it == "y" })
    }

    @Test
    fun `type checks look only at elements of the type`() {
        val items = listOf(1, "x", 3)
        assertTrue(items.anyIsInstance<String>())
        assertFalse(items.allIsInstance<Int>())
        // Elements not of the type are skipped. noneIsInstance<Int> checks only 1 and 3, so "> 5"
        // matches none and "> 2" matches 3.
        assertTrue(items.allIsInstance<Any> { it != "y" })
        assertTrue(items.noneIsInstance<Int> { it > 5 })
        assertFalse(items.noneIsInstance<Int> { it > 2 })
    }
}
