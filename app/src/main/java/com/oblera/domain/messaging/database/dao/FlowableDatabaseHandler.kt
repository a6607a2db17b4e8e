/*
 * Wraps reactive queries against the owner's messaging database so callers get a Flowable of
 * Optional values instead of nulls or an empty-result failure. Each method reads owner.database at
 * call time, passes the whole database or one of its DAOs to the caller's extractor, wraps every
 * emitted item with Optional.of, and swaps an EmptyResultSetException for
 * Optional.emptyFlowable(). When no database is available the extractor is never called and the
 * empty flowable is returned directly. The per-DAO methods repeat the same pipeline and differ
 * only in which DAO they pass.
 */
package com.oblera.domain.messaging.database.dao

import androidx.room.EmptyResultSetException
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.MessagingDatabase
import com.oblera.domain.messaging.database.MessagingDatabaseOwner
import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO
import com.oblera.domain.messaging.database.dao.message.MessagingMessageDAO
import com.oblera.domain.messaging.database.dao.partner.MessagingPartnerDAO
import com.oblera.domain.messaging.database.dao.user.MessagingUserDAO
import io.reactivex.Flowable

class FlowableDatabaseHandler(private val owner: MessagingDatabaseOwner) {

    // An empty Room result becomes an empty Optional; other errors are passed on.
    fun <T> execute(extractor: (MessagingDatabase) -> Flowable<T>): Flowable<Optional<T>> {
        // The database is read once, when the method is called, not on subscription; the extractor
        // also runs now, so an exception it throws directly escapes this method instead of
        // reaching onErrorResumeNext.
        return owner.database
                ?.let(extractor)
                ?.map { Optional.of(it) }
                ?.onErrorResumeNext { throwable: Throwable ->
                    if (throwable is EmptyResultSetException) {
                        // After an empty result the subscriber continues on this replacement
                        // stream; the failed query emits nothing more.
                        Optional.emptyFlowable()
                    } else {
                        // Any other failure, such as a SQL error, reaches subscribers unchanged.
                        Flowable.error(throwable)
                    }
                } ?: Optional.emptyFlowable()
    }

    /**
     * Same pipeline as execute, but the extractor sees only messageDAO.
     */
    fun <T> executeMessage(extractor: (MessagingMessageDAO) -> Flowable<T>): Flowable<Optional<T>> {
        return owner.database
                ?.let { extractor(it.messageDAO) }
                ?.map { Optional.of(it) }
                ?.onErrorResumeNext { throwable: Throwable ->
                    if (throwable is EmptyResultSetException) {
                        Optional.emptyFlowable()
                    } else {
                        Flowable.error(throwable)
                    }
                } ?: Optional.emptyFlowable()
    }

    fun <T> executeConversation(extractor: (MessagingConversationDAO) -> Flowable<T>): Flowable<Optional<T>> {
        return owner.database
                ?.let { extractor(it.conversationDAO) }
                ?.map { Optional.of(it) }
                ?.onErrorResumeNext { throwable: Throwable ->
                    if (throwable is EmptyResultSetException) {
                        Optional.emptyFlowable()
                    } else {
                        Flowable.error(throwable)
                    }
                } ?: Optional.emptyFlowable()
    }

    fun <T> executePartner(extractor: (MessagingPartnerDAO) -> Flowable<T>): Flowable<Optional<T>> {
        return owner.database
                ?.let { extractor(it.partnerDAO) }
                ?.map { Optional.of(it) }
                ?.onErrorResumeNext { throwable: Throwable ->
                    if (throwable is EmptyResultSetException) {
                        Optional.emptyFlowable()
                    } else {
                        Flowable.error(throwable)
                    }
                } ?: Optional.emptyFlowable()
    }

    fun <T> executeUser(extractor: (MessagingUserDAO) -> Flowable<T>): Flowable<Optional<T>> {
        return owner.database
                ?.let { extractor(it.userDAO) }
                ?.map { Optional.of(it) }
                ?.onErrorResumeNext { throwable: Throwable ->
                    if (throwable is EmptyResultSetException) {
                        Optional.emptyFlowable()
                    } else {
                        Flowable.error(throwable)
                    }
                } ?: Optional.emptyFlowable()
    }
}
