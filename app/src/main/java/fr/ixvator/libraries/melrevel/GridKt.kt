@file:JvmName("GridKt")

package fr.ixvator.libraries.melrevel

/**
 * @return A [Grid] without rows nor columns.
 */
internal inline fun <T> emptyGrid(): Grid<T> {
    // Zero times zero matches the empty content, so the size check passes.
    return Grid(rowsCount = 0, columnsCount = 0, content = emptyList())
}

/**
 * @return the item at the specified [rowIndex] and [columnIndex].
 */
operator fun <T> Grid<T>.get(rowIndex: Int, columnIndex: Int): T {
    // Throws IndexOutOfBoundsException when either index falls outside the grid.
    return rows[rowIndex][columnIndex]
}

/**
 * Executes the given [action] function on each item in the grid providing its [rowIndex] and
 * [columnIndex] on the grid.
 */
internal inline fun <T> Grid<T>.forEach(action: (rowIndex: Int, columnIndex: Int, T) -> Unit) {
    rows.forEachIndexed { rowIndex, row ->
        row.forEachIndexed { columnIndex, item ->
            action(rowIndex, columnIndex, item)
        }
    }
}

/**
 * Maps each item of the grid with the [transform] function while providing the item's row and
 * column index.
 * The list, once the transform performed, is used to generate the [Grid]'s new rows.
 *
 * @return A grid based on what the [transform] function returned.
 */
internal inline fun <T, R> Grid<T>.map(
    transform: (rowIndex: Int, columnIndex: Int, T) -> R
): Grid<R> {
    // Items are added in row-major order, which is the same flat layout the Grid constructor
    // expects.
    val newContent = arrayListOf<R>()
    rows.forEachIndexed { rowIndex, row ->
        row.forEachIndexed { columnIndex, item ->
            newContent.add(transform(rowIndex, columnIndex, item))
        }
    }

    // The dimensions are kept unchanged, so the size check always holds for the new content.
    return Grid(rowsCount, columnsCount, newContent)
}
