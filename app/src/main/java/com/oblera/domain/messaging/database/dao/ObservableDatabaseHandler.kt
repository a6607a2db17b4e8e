/*
 * Gives callers an Observable of Optional around a plain, non-reactive value taken from the
 * owner's messaging database or one of its DAOs, falling back to emptyObservableOptional() when no
 * database is present.
 */
package com.oblera.domain.messaging.database.dao

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.MessagingDatabase
import com.oblera.domain.messaging.database.MessagingDatabaseOwner
import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO
import com.oblera.domain.messaging.database.dao.message.MessagingMessageDAO
import com.oblera.domain.messaging.utils.emptyObservableOptional
import io.reactivex.Observable

class ObservableDatabaseHandler(private val owner: MessagingDatabaseOwner) {

    fun <T> execute(extractor: (MessagingDatabase) -> T): Observable<Optional<T>> {
        // The extractor runs synchronously here, before anyone subscribes, and nothing catches its
        // exceptions; they escape to the caller rather than becoming an Observable error.
        return owner.database
                ?.let { Optional.ofNullableObservable(extractor(it)) }
                ?: emptyObservableOptional()
    }

    fun <T> executeMessage(extractor: (MessagingMessageDAO) -> T): Observable<Optional<T>> {
        return owner.database
                ?.let { Optional.ofNullableObservable(extractor(it.messageDAO)) }
                ?: emptyObservableOptional()
    }

    fun <T> executeConversation(extractor: (MessagingConversationDAO) -> T): Observable<Optional<T>> {
        return owner.database
                ?.let { Optional.ofNullableObservable(extractor(it.conversationDAO)) }
                ?: emptyObservableOptional()
    }
}
