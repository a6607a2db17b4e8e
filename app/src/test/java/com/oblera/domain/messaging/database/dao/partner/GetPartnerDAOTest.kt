/*
 * Checks how GetPartnerDAO turns partner query results into Optionals. A found partner is wrapped,
 * a missing one becomes an empty Optional, and any other error is passed on. PartnerQueries
 * answers the two queries used: by local id as a Single and by user server id as a Flowable. Each
 * fails with EmptyResultSetException when no row matches, as Room's Rx queries do. A negative
 * local id fails with IOException instead, giving the test an error that is not about a missing
 * row.
 */
package com.oblera.domain.messaging.database.dao.partner

import androidx.room.EmptyResultSetException
import androidx.room.InvalidationTracker
import com.oblera.domain.messaging.database.MessagingDatabase
import com.oblera.domain.messaging.database.MessagingDatabaseOwner
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.dao.FlowableDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.repositories.source.ConversationRequestExtractor
import io.reactivex.Flowable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException

/**
 * Robolectric supplies the Application the owner is built with.
 */
@RunWith(RobolectricTestRunner::class)
class GetPartnerDAOTest {

    /** Answers as Room's Rx queries do: a single-row query that finds nothing fails with EmptyResultSetException. */
    private class PartnerQueries(private val rows: Map<Long, PartnerModel>) : MessagingPartnerDAO() {
        /**
         * Any negative id fails with IOException before the map is read. An id not in the map
         * fails with EmptyResultSetException.
         */
        override fun getPartnerSingleFromLocalDatabaseId(id: Long): Single<PartnerModel> =
            if (id < 0) Single.error(IOException("disk")) else rows[id]?.let { Single.just(it) } ?: Single.error(EmptyResultSetException("none"))
        /**
         * Looks partners up by userServerId, not by map key. No match fails with
         * EmptyResultSetException.
         */
        override fun getPartnerFlowable(id: String): Flowable<PartnerModel> =
            rows.values.firstOrNull { it.userServerId == id }?.let { Flowable.just(it) } ?: Flowable.error(EmptyResultSetException("none"))

        private fun unused(): Nothing = throw UnsupportedOperationException()
        override fun insertPartner(model: PartnerModel): Long = unused()
        override fun updatePartner(model: PartnerModel): Int = unused()
        override fun markAsBlocked(partnerId: String, blocked: Boolean): Int = unused()
        override fun getPartnerFromConversationId(serverConversationId: String): PartnerModel = unused()
        override fun getPartnerSingleFromConversationId(serverConversationId: String): Single<PartnerModel> = unused()
        override fun getPartnerFlowableFromConversationId(serverConversationId: String): Flowable<PartnerModel> = unused()
        override fun getPartnerFromConversationId(conversationId: Long): Flowable<PartnerModel> = unused()
        override fun getPartnerFromPartnerId(partnerId: String): PartnerModel = unused()
        override fun getPartnerSingleFromPartnerId(partnerId: String): Single<PartnerModel> = unused()
        override fun getPartnerSingle(id: String): Single<PartnerModel> = unused()
        override fun getPartner(id: Long): PartnerModel = unused()
        override fun getPartnerAtomic(partnerId: String): PartnerModel = unused()
        override fun deleteAllPartners(): Int = unused()
        override fun getPartnerAtomic(serverId: String, id: Long): PartnerModel = unused()
    }

    /**
     * Only the partner DAO is real. Every other DAO, the invalidation tracker and table clearing
     * throw.
     */
    private class Database(override val partnerDAO: MessagingPartnerDAO) : MessagingDatabase() {
        override val conversationDAO get() = throw UnsupportedOperationException()
        override val messageDAO get() = throw UnsupportedOperationException()
        override val userDAO get() = throw UnsupportedOperationException()
        override fun createInvalidationTracker(): InvalidationTracker = throw UnsupportedOperationException()
        override fun clearAllTables() = throw UnsupportedOperationException()
    }

    /**
     * Builds the DAO from single, flowable and atomic handlers over one owner, plus a
     * ConversationRequestExtractor.
     */
    private fun dao(partners: Map<Long, PartnerModel>): GetPartnerDAO {
        val owner = MessagingDatabaseOwner(RuntimeEnvironment.getApplication())
        owner.database = Database(PartnerQueries(partners))
        return GetPartnerDAO(SingleDatabaseHandler(owner), FlowableDatabaseHandler(owner), AtomicDatabaseHandler(owner), ConversationRequestExtractor())
    }

    @Test
    fun `a partner found is wrapped, a missing one is an empty Optional and other errors reach the caller`() {
        // Local id 7 and user id user-7, so this partner answers both queries.
        val partner = PartnerModel("user-7", "Ann", id = 7)
        val dao = dao(mapOf(7L to partner))

        assertEquals(partner, dao.executeSingleFromLocalDatabaseId(7).blockingGet().get())
        // Id 8 is not in the map. Its EmptyResultSetException becomes an empty Optional, not an
        // error.
        assertFalse(dao.executeSingleFromLocalDatabaseId(8).blockingGet().isPresent)
        // Id -1 raises IOException, which the test expects to arrive unchanged as the stream's
        // error.
        dao.executeSingleFromLocalDatabaseId(-1).test().assertError(IOException::class.java)

        assertEquals(partner, dao.executeFlowable("user-7").blockingFirst().get())
        // An unknown user id yields one empty Optional and then completes, with no error reaching
        // the subscriber.
        dao.executeFlowable("user-8").test().assertComplete().assertNoErrors()
            .assertValue { !it.isPresent }
    }
}
