package fr.ixvator.libraries.melrevel

/**
 * This class represents a row/column organized [Grid]
 *
 * It is composed by:
 * - The number of rows [rowsCount]
 * - The number of columns [columnsCount]
 *
 * And the [content] which is the flat list of all the cells, row after row.
 * The size of [content] must match the grid's size: `[rowsCount] * [columnsCount]`
 */
class Grid<T>(
    val rowsCount: Int,
    val columnsCount: Int,
    content: List<T>
) {
    /**
     * @return A list of the rows' content.
     * Each item must have a size of [columnsCount].
     */
    val rows: List<List<T>>

    init {
        // Fails with IllegalStateException rather than IllegalArgumentException, and this happens
        // before any row is built.
        check(rowsCount * columnsCount == content.size) {
            "Content's size (${content.size}) doesn't match the grid's size ($rowsCount rows x $columnsCount columns = ${rowsCount * columnsCount})."
        }

        // Cell (r, c) is read from content[r * columnsCount + c], so with 3 columns, cell (1, 2)
        // is content[5].
        rows = arrayListOf<List<T>>().also { rows ->
            repeat(rowsCount) { rowIndex ->
                rows.add(
                    arrayListOf<T>().also { row ->
                        repeat(columnsCount) { columnIndex ->
                            row.add(content[rowIndex * columnsCount + columnIndex])
                        }
                    }
                )
            }
        }
    }
}
