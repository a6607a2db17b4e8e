/*
 * Tests the content grid, which arranges items by rows and columns. Items given up front fill it
 * row by row and must fill it exactly. Blocks added later widen it by their priority.
 */
package grid.layout

import app.category3.CategoryBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ContentGridTest {

    /**
     * Test item whose priority comes from the constructor.
     */
    private class Cell(private val priority: Int) : CategoryBase() {
        override fun priority() = priority
    }

    private val cells = List(6) { Cell(it) }

    @Test
    fun `items fill the grid row by row`() {
        val grid = ContentGrid(2, 3, cells)

        // Six items in a 2 by 3 grid split into rows of three, in list order.
        assertEquals(listOf(cells.subList(0, 3), cells.subList(3, 6)), grid.rows)
        assertEquals(3, grid.columns)
    }

    @Test
    fun `a list that does not fill the grid exactly is refused`() {
        // Five items cannot fill six cells, so the constructor throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { ContentGrid(2, 3, cells.take(5)) }
    }

    @Test
    fun `an added block widens the grid by its priority`() {
        val grid = ContentGrid()
        grid.addBlock(Cell(2))
        grid.addBlock(Cell(1))

        // Blocks of priority 2 and 1 give 3 columns in total.
        assertEquals(3, grid.columns)
        assertEquals(2, grid.rows.size)
    }
}
