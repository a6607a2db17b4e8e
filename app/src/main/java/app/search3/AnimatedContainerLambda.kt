/*
 * Acts as a function object whose input and result depend on kind: for 0 and 1 it takes a
 * SQLiteConnection, runs one DELETE on SearchRequestTable and returns Unit, and otherwise ignores
 * its input.
 */
package app.search3

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.sqlite.SQLiteConnection

// Kinds 0 and 1 keep only the newest [limit] saved or recent searches; any other kind yields a grid span of [limit].
class AnimatedContainerLambda(
    val limit: Int,
    val kind: Int,
) : (Any) -> Any {
    override fun invoke(value: Any): Any = when (kind) {
        0 -> trimSavedSearches(value as SQLiteConnection)
        1 -> trimRecentSearches(value as SQLiteConnection)
        else -> GridItemSpan(limit)
    }

    /**
     * Newest means highest id: with limit 3 and saved ids 1 to 5, the subquery keeps 5, 4 and 3,
     * so rows 1 and 2 go, while limit 0 deletes every saved search.
     */
    private fun trimSavedSearches(connection: SQLiteConnection) {
        val statement = connection.prepare(
            """
        DELETE FROM SearchRequestTable WHERE isRecentSearch is 0 AND id NOT IN (
          SELECT id FROM SearchRequestTable WHERE isRecentSearch is 0 ORDER BY id DESC limit ?
        )
    """,
        )
        try {
            statement.bindLong(1, limit.toLong())
            statement.step()
        } finally {
            statement.close()
        }
    }

    /**
     * Same deletion, but only over rows whose isRecentSearch is 1.
     */
    private fun trimRecentSearches(connection: SQLiteConnection) {
        val statement = connection.prepare(
            """
        DELETE FROM SearchRequestTable WHERE isRecentSearch is 1 AND id NOT IN (
          SELECT id FROM SearchRequestTable WHERE isRecentSearch is 1 ORDER BY id DESC limit ?
        )
    """,
        )
        try {
            statement.bindLong(1, limit.toLong())
            statement.step()
        } finally {
            statement.close()
        }
    }
}
