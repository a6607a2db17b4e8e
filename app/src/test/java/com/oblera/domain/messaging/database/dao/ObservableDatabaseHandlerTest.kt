/*
 * Checks ObservableDatabaseHandler.execute around the owner's database. With no database set, it
 * completes with a single empty Optional and never calls the extractor. Once a database is set,
 * the extractor receives that database and its result is wrapped, with a null result giving an
 * empty Optional.
 */
package com.oblera.domain.messaging.database.dao

import androidx.room.InvalidationTracker
import com.oblera.domain.messaging.database.MessagingDatabase
import com.oblera.domain.messaging.database.MessagingDatabaseOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ObservableDatabaseHandlerTest {

    private class Database : MessagingDatabase() {
        override val conversationDAO get() = throw UnsupportedOperationException()
        override val messageDAO get() = throw UnsupportedOperationException()
        override val partnerDAO get() = throw UnsupportedOperationException()
        override val userDAO get() = throw UnsupportedOperationException()
        override fun createInvalidationTracker(): InvalidationTracker = throw UnsupportedOperationException()
        override fun clearAllTables() = throw UnsupportedOperationException()
    }

    @Test
    fun `the extractor reads the open database, a null result or no database gives an empty Optional`() {
        val owner = MessagingDatabaseOwner(RuntimeEnvironment.getApplication())
        val handler = ObservableDatabaseHandler(owner)
        var calls = 0

        // The owner has no database yet at this point.
        handler.execute { calls++ }.test().assertComplete().assertValue { !it.isPresent }
        // calls staying 0 shows the extractor was skipped.
        assertEquals(0, calls)

        val database = Database()
        owner.database = database
        // === checks that the extractor got the exact instance assigned to the owner.
        assertTrue(handler.execute { it }.blockingFirst().get() === database)
        // The explicit String? type lets the extractor return null.
        assertFalse(handler.execute<String?> { null }.blockingFirst().isPresent)
    }
}
