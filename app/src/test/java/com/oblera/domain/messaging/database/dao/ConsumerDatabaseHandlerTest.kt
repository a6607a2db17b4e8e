/*
 * Gives a MessagingDatabaseOwner a database whose members all throw, then runs a consumer through
 * ConsumerDatabaseHandler.createIo. It checks that the consumer received that same instance, on a
 * thread other than the test's.
 */
package com.oblera.domain.messaging.database.dao

import androidx.room.InvalidationTracker
import com.oblera.domain.messaging.database.MessagingDatabase
import com.oblera.domain.messaging.database.MessagingDatabaseOwner
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ConsumerDatabaseHandlerTest {

    private class Database : MessagingDatabase() {
        override val conversationDAO get() = throw UnsupportedOperationException()
        override val messageDAO get() = throw UnsupportedOperationException()
        override val partnerDAO get() = throw UnsupportedOperationException()
        override val userDAO get() = throw UnsupportedOperationException()
        override fun createInvalidationTracker(): InvalidationTracker = throw UnsupportedOperationException()
        override fun clearAllTables() = throw UnsupportedOperationException()
    }

    @Test
    fun `the consumer gets the open database on an io thread`() {
        val owner = MessagingDatabaseOwner(RuntimeEnvironment.getApplication())
        val database = Database()
        owner.database = database
        // The consumer counts this down last, and await gives up after five seconds, so a consumer
        // that never runs fails the test instead of hanging it.
        val done = CountDownLatch(1)
        // These are written on the worker thread; the latch makes the writes visible here once
        // await returns true.
        var received: MessagingDatabase? = null
        var thread: Thread? = null

        ConsumerDatabaseHandler.createIo(owner).execute {
            received = it
            thread = Thread.currentThread()
            done.countDown()
        }

        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertSame(database, received)
        // Threads are compared by identity only; which io thread runs the consumer is not fixed.
        assertNotSame(Thread.currentThread(), thread)
    }
}
