/*
 * Runs caller-supplied lambdas synchronously, on the calling thread, against the database held by
 * MessagingDatabaseOwner or one of its DAOs. Each method first checks isDatabaseCreatedNow and
 * never triggers creation itself, so until something such as getDatabaseFlowable or createDbNow
 * has built the instance, callers get Optional.ofNullable(null) back or nothing runs at all.
 */
package com.oblera.domain.messaging.database.dao

import androidx.arch.core.util.Function

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.MessagingDatabase
import com.oblera.domain.messaging.database.MessagingDatabaseOwner
import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO
import com.oblera.domain.messaging.database.dao.message.MessagingMessageDAO
import com.oblera.domain.messaging.database.dao.partner.MessagingPartnerDAO
import com.oblera.domain.messaging.database.dao.user.MessagingUserDAO

/**
 * The only component that has access to synchronized access to local database.
 * This enables both asynch write access (using [ConsumerDatabaseHandler]) or synchronized
 * read access using this handler.
 */
class AtomicDatabaseHandler(private val owner: MessagingDatabaseOwner) {

    /**
     * Both the extractor's result and the not-created case go through Optional.ofNullable, so an
     * extractor that returns null gives the same result as a database that is not yet built.
     */
    fun <T> execute(extractor: (MessagingDatabase) -> T): Optional<T> {
        return Optional.ofNullable(if (owner.isDatabaseCreatedNow()) extractor.invoke(owner.database!!) else null)
    }

    fun <T> executeMessages(extractor: (MessagingMessageDAO) -> T): Optional<T> {
        return Optional.ofNullable(if (owner.isDatabaseCreatedNow()) extractor.invoke(owner.database!!.messageDAO) else null)
    }

    fun <T> executePartner(extractor: (MessagingPartnerDAO) -> T): Optional<T> {
        return Optional.ofNullable(if (owner.isDatabaseCreatedNow()) extractor.invoke(owner.database!!.partnerDAO) else null)
    }

    fun <T> executeConversation(extractor: (MessagingConversationDAO) -> T): Optional<T> {
        return Optional.ofNullable(if (owner.isDatabaseCreatedNow()) extractor.invoke(owner.database!!.conversationDAO) else null)
    }

    /**
     * When the database is not created, the lambda is skipped silently and the caller gets no
     * signal.
     */
    fun executeConversationConsumer(extractor: (MessagingConversationDAO) -> Unit) {
        if (owner.isDatabaseCreatedNow()) {
            extractor.invoke(owner.database!!.conversationDAO)
        }
    }

    /**
     * This follows the same check-then-run pattern, but it takes an androidx Function and calls
     * apply instead of invoke.
     */
    fun <T> executeUser(extractor: Function<MessagingUserDAO, T>): Optional<T> { //TODO replace with Kotlin lambda
        return Optional.ofNullable(if (owner!!.isDatabaseCreatedNow()) extractor!!.apply(owner!!.database!!.userDAO) else null)
    }
}
