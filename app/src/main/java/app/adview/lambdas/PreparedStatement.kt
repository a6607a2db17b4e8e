/*
 * Records SQL parameter bindings by 1-based index into parallel typed arrays, then replays them
 * onto another StatementBinder through bindTo. Each bind call writes a type code into types and
 * the value into the array for that type. bindTo reads both back for indexes 1 through argCount,
 * so argCount must be set before replaying. The same object supplies its SQL text, and
 * cacheStatement files it in a shared cache keyed by capacity.
 */
package app.adview.lambdas

import app.database.SqlStatementSource
import app.database.StatementBinder
import java.util.TreeMap

class PreparedStatement(@JvmField val capacity: Int) : SqlStatementSource, StatementBinder {

    /**
     * Sized capacity + 1 because indexes are 1-based, so slot 0 is never used. Code 0 means
     * unbound, and bindTo skips it.
     */
    @JvmField
    val types = IntArray(capacity + 1)
    @JvmField
    val longs = LongArray(capacity + 1)
    @JvmField
    val doubles = DoubleArray(capacity + 1)
    @JvmField
    val strings = arrayOfNulls<String>(capacity + 1)
    @JvmField
    val blobs = arrayOfNulls<ByteArray>(capacity + 1)

    @Volatile
    @JvmField
    var sql: String? = null
    /**
     * Sets how many indexes bindTo replays. At 0, nothing is bound.
     */
    @JvmField
    var argCount = 0

    override fun bindNull(index: Int) {
        types[index] = 1 // null binding
    }

    override fun bindLong(index: Int, value: Long) {
        types[index] = 2 // long binding
        longs[index] = value
    }

    override fun bindDouble(index: Int, value: Double) {
        types[index] = 3 // double binding
        doubles[index] = value
    }

    override fun bindString(index: Int, value: String) {
        types[index] = 4 // string binding
        strings[index] = value
    }

    override fun bindBlob(index: Int, value: ByteArray) {
        types[index] = 5 // blob binding
        blobs[index] = value
    }

    override fun bindTo(statement: StatementBinder) {
        for (index in 1..argCount) {
            when (types[index]) {
                1 -> statement.bindNull(index)
                2 -> statement.bindLong(index, longs[index])
                3 -> statement.bindDouble(index, doubles[index])
                // A string or blob code whose value slot is null throws IllegalArgumentException
                // here.
                4 -> statement.bindString(index, requireNotNull(strings[index]))
                5 -> statement.bindBlob(index, requireNotNull(blobs[index]))
            }
        }
    }

    /**
     * Throws IllegalStateException if sql was never assigned.
     */
    override fun getSql(): String = checkNotNull(sql)

    override fun close() { }

    /**
     * Any earlier entry with the same capacity is replaced. All access is synchronized on the
     * shared map.
     */
    fun cacheStatement() {
        synchronized(statementCache) {
            statementCache[capacity] = this
            if (statementCache.size > 15) {
                // Trim the cache down to 10 entries, dropping the largest capacities first
                val it = statementCache.descendingKeySet().iterator()
                // With 16 entries, i starts at 6, so the six highest keys are removed and 10
                // remain.
                var i = statementCache.size - 10
                while (i-- > 0) {
                    it.next()
                    it.remove()
                }
            }
        }
    }

    companion object {
        @JvmField
        val statementCache = TreeMap<Int, PreparedStatement>()
    }
}
