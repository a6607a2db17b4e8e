package app.adview.lambdas

import app.database.StatementBinder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class PreparedStatementTest {

    private class Recorder : StatementBinder {
        val calls = mutableListOf<String>()
        override fun bindNull(index: Int) { calls += "$index=null" }
        override fun bindLong(index: Int, value: Long) { calls += "$index=$value" }
        override fun bindDouble(index: Int, value: Double) { calls += "$index=$value" }
        override fun bindString(index: Int, value: String) { calls += "$index='$value'" }
        override fun bindBlob(index: Int, value: ByteArray) { calls += "$index=blob${value.size}" }
        override fun close() {}
    }

    @Test
    fun `bindings are replayed by their 1-based index up to the argument count`() {
        val statement = PreparedStatement(5)
        statement.bindString(1, "ad")
        statement.bindNull(2)
        statement.bindLong(3, 42L)
        statement.bindBlob(4, byteArrayOf(1, 2))
        statement.bindDouble(5, 1.5)
        statement.argCount = 4
        val recorder = Recorder()
        statement.bindTo(recorder)
        assertEquals(listOf("1='ad'", "2=null", "3=42", "4=blob2"), recorder.calls)
    }

    @Test
    fun `the statement cache keeps one per capacity and trims to the ten smallest past fifteen`() {
        synchronized(PreparedStatement.statementCache) { PreparedStatement.statementCache.clear() }
        val first = PreparedStatement(1)
        first.cacheStatement()
        val second = PreparedStatement(1)
        second.cacheStatement()
        assertSame(second, PreparedStatement.statementCache[1])

        (2..16).forEach { PreparedStatement(it).cacheStatement() }
        assertEquals((1..10).toList(), PreparedStatement.statementCache.keys.toList())
        PreparedStatement.statementCache.clear()
    }
}
