/*
 * Splits a flat list of categories into a grid of row lists, or starts an empty grid that blocks
 * are appended to directly. The first constructor fixes the column count and requires the list to
 * fill every cell exactly. The second leaves columns at 0, and each addBlock raises it by that
 * block's priority.
 */
package grid.layout

import app.category3.CategoryBase

class ContentGrid {
    val rows: MutableList<Any?>
    var columns: Int = 0

    constructor(rows: Int, columns: Int, list: List<CategoryBase>) {
        this.columns = columns
        // The local "columns" is the cell count; for example, 2 rows x 3 columns needs exactly 6
        // items, else IllegalStateException.
        val columns = rows * columns
        if (columns != list.size) {
            throw IllegalStateException(
                "Content's size (${list.size}) doesn't match the grid's size ($rows rows x ${this.columns} columns = ${columns}).".toString()
            )
        }

        this.rows = ArrayList(rows)

        for (row in 0 until rows) {
            val rowList: MutableList<CategoryBase> = ArrayList(this.columns)

            for (column in 0 until this.columns) {
                // Row-major index: with 3 columns, row 1 takes list[3], list[4], list[5].
                rowList.add(list[row * this.columns + column])
            }

            this.rows.add(rowList)
        }

    }

    constructor() {
        this.rows = ArrayList()

    }

    fun addBlock(block: CategoryBase) {
        this.rows.add(block)
        // Here columns becomes a running sum of block priorities, not a per-row count.
        this.columns += block.priority()
    }
}
