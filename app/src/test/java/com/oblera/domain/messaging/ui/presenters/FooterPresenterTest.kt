/*
 * Tests that the footer presenter looks up the partner of the rendered conversation and passes the
 * partner's avatar URL to its Ui. The lookup goes through the real chain of database owner,
 * handlers, GetPartnerDAO, repository, agent and action. When the partner is missing or the read
 * fails, the presenter passes null instead of a URL. With avatars turned off the Ui is never
 * called. After terminate, a lookup still pending on its scheduler never reaches the Ui. Only the
 * DAO and the database are fakes, and each Ui call is appended to `avatars` so that order and
 * count can be compared.
 */
package com.oblera.domain.messaging.ui.presenters

import androidx.room.EmptyResultSetException
import androidx.room.InvalidationTracker
import com.oblera.domain.messaging.PartnerAgent
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.database.MessagingDatabase
import com.oblera.domain.messaging.database.MessagingDatabaseOwner
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.dao.FlowableDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.dao.partner.GetPartnerDAO
import com.oblera.domain.messaging.database.dao.partner.MessagingPartnerDAO
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.repositories.repository.PartnerRepository
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.ConversationRequestExtractor
import com.oblera.domain.messaging.ui.model.ConversationFooterModel
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.TestScheduler
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FooterPresenterTest {

    /** The partner table by server conversation id; "broken" fails as a disk error would. */
    private class PartnerQueries : MessagingPartnerDAO() {
        /**
         * Any id other than "c1" and "broken" fails with EmptyResultSetException, the error Room
         * gives for a Single with no row. The tests expect an empty result and an I/O error to end
         * the same way.
         */
        override fun getPartnerSingleFromConversationId(serverConversationId: String): Single<PartnerModel> = when (serverConversationId) {
            "c1" -> Single.just(PartnerModel("user-7", "Ann", "https://img.test/ann.png", id = 7))
            "broken" -> Single.error(IOException("disk"))
            else -> Single.error(EmptyResultSetException("none"))
        }

        /**
         * A `Nothing` return type fits every override. Any DAO member the presenter was not
         * expected to use therefore fails the test instead of returning made-up data.
         */
        private fun unused(): Nothing = throw UnsupportedOperationException()
        override fun getPartnerSingleFromLocalDatabaseId(id: Long): Single<PartnerModel> = unused()
        override fun getPartnerFlowable(id: String): Flowable<PartnerModel> = unused()
        override fun insertPartner(model: PartnerModel): Long = unused()
        override fun updatePartner(model: PartnerModel): Int = unused()
        override fun markAsBlocked(partnerId: String, blocked: Boolean): Int = unused()
        override fun getPartnerFromConversationId(serverConversationId: String): PartnerModel = unused()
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
     * Only `partnerDAO` is real. Touching another DAO or a Room hook throws, which fails the test.
     */
    private class Database(override val partnerDAO: MessagingPartnerDAO) : MessagingDatabase() {
        override val conversationDAO get() = throw UnsupportedOperationException()
        override val messageDAO get() = throw UnsupportedOperationException()
        override val userDAO get() = throw UnsupportedOperationException()
        override fun createInvalidationTracker(): InvalidationTracker = throw UnsupportedOperationException()
        override fun clearAllTables() = throw UnsupportedOperationException()
    }

    /**
     * Each entry is one setAvatarUrl call in call order. A null entry means the presenter passed
     * no URL.
     */
    private val avatars = mutableListOf<String?>()

    /**
     * `scheduler` is the first scheduler of the ExecutionContext. The default trampoline makes the
     * lookup finish inside render, and the last test passes a TestScheduler to hold the lookup
     * back.
     */
    private fun presenter(isAvatarActive: Boolean, scheduler: Scheduler = Schedulers.trampoline()): FooterPresenter {
        // The fake database is set directly on the owner, so the handlers read partners from
        // PartnerQueries.
        val owner = MessagingDatabaseOwner(RuntimeEnvironment.getApplication()).apply { database = Database(PartnerQueries()) }
        val dao = GetPartnerDAO(SingleDatabaseHandler(owner), FlowableDatabaseHandler(owner), AtomicDatabaseHandler(owner), ConversationRequestExtractor())
        return FooterPresenter(
            isAvatarActive,
            LoadPartnerFromDatabase(PartnerAgent.create(PartnerRepository(dao))),
            object : FooterPresenter.Ui {
                override fun setAvatarUrl(url: String?) { avatars += url }
            },
            ExecutionContext(scheduler, Schedulers.trampoline())
        )
    }

    /**
     * The parameter type differs from the member render, so this extension takes a plain
     * conversation id. The inner call resolves to the member, which takes a
     * ConversationFooterModel.
     */
    private fun FooterPresenter.render(conversationId: String) = render(ConversationFooterModel.create(ConversationRequest(conversationId)))

    @Test
    fun `the footer shows the conversation partner's picture, none when the partner is unknown or unreadable`() {
        val presenter = presenter(isAvatarActive = true)

        // Each render produces exactly one Ui call, so the three calls map to the three list
        // entries.
        presenter.render("c1")
        presenter.render("c2")
        presenter.render("broken")

        // "c1" gives Ann's URL. "c2" has no row and "broken" fails on read, and both give null.
        assertEquals(listOf("https://img.test/ann.png", null, null), avatars)
    }

    @Test
    fun `with avatars off the footer sets no picture`() {
        // The partner of "c1" exists, yet no Ui call is made while avatars are off.
        presenter(isAvatarActive = false).render("c1")

        assertEquals(emptyList<String?>(), avatars)
    }

    @Test
    fun `a lookup still pending when the footer is torn down never reaches the view`() {
        // A TestScheduler queues the lookup and runs it only when triggerActions is called.
        val scheduler = TestScheduler()
        val presenter = presenter(isAvatarActive = true, scheduler = scheduler)

        presenter.render("c1")
        // terminate runs while the lookup is still queued, before any result exists.
        presenter.terminate()
        scheduler.triggerActions()

        // The queued lookup ran after terminate, but its result never reached the Ui.
        assertEquals(emptyList<String?>(), avatars)
    }
}
