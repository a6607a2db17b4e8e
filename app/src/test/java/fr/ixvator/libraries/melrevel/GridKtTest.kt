/*
 * Checks that Grid lays a flat list out row by row, indexes it by row then column, maps cells with
 * their coordinates, and rejects a list whose size does not match.
 */
package fr.ixvator.libraries.melrevel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class GridKtTest {

    @Test
    fun `a grid reads its flat content row after row and maps each cell with its position`() {
        val grid = Grid(rowsCount = 2, columnsCount = 3, content = listOf("a", "b", "c", "d", "e", "f"))

        assertEquals(listOf(listOf("a", "b", "c"), listOf("d", "e", "f")), grid.rows)
        // Row-major index: 1 * 3 columns + 2 = 5, the sixth item, "f".
        assertEquals("f", grid[1, 2])
        assertEquals(listOf(listOf("0,0a", "0,1b", "0,2c"), listOf("1,0d", "1,1e", "1,2f")), grid.map { row, column, cell -> "$row,$column$cell" }.rows)
    }

    @Test
    fun `content that does not fill the grid is refused`() {
        // Three items for 2 × 2 = 4 cells.
        assertThrows(IllegalStateException::class.java) { Grid(rowsCount = 2, columnsCount = 2, content = listOf(1, 2, 3)) }
    }
}
