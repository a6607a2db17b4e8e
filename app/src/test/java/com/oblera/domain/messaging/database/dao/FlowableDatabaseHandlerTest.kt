package com.oblera.domain.messaging.database.dao

import androidx.room.EmptyResultSetException
import androidx.room.InvalidationTracker
import com.oblera.domain.messaging.database.MessagingDatabase
import com.oblera.domain.messaging.database.MessagingDatabaseOwner
import io.reactivex.Flowable
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FlowableDatabaseHandlerTest {

    private class Database : MessagingDatabase() {
        override val conversationDAO get() = throw UnsupportedOperationException()
        override val messageDAO get() = throw UnsupportedOperationException()
        override val partnerDAO get() = throw UnsupportedOperationException()
        override val userDAO get() = throw UnsupportedOperationException()
        override fun createInvalidationTracker(): InvalidationTracker = throw UnsupportedOperationException()
        override fun clearAllTables() = throw UnsupportedOperationException()
    }

    @Test
    fun `a found row is wrapped, no row or no database reads as empty and other errors reach the subscriber`() {
        val owner = MessagingDatabaseOwner(RuntimeEnvironment.getApplication())
        val handler = FlowableDatabaseHandler(owner)
        var calls = 0

        handler.execute { calls++; Flowable.just("row") }.test().assertComplete().assertValue { !it.isPresent }
        assertEquals(0, calls)

        owner.database = Database()
        handler.execute { Flowable.just("row") }.test().assertValue { it.get() == "row" }
        handler.execute { Flowable.error<String>(EmptyResultSetException("no row")) }.test().assertNoErrors().assertComplete().assertValue { !it.isPresent }
        val failure = IOException("disk")
        handler.execute { Flowable.error<String>(failure) }.test().assertNoValues().assertError(failure)
    }
}
