package com.oblera.domain.messaging.database.dao

import androidx.room.EmptyResultSetException
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.MessagingDatabaseOwner
import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO
import com.oblera.domain.messaging.database.dao.message.MessagingMessageDAO
import com.oblera.domain.messaging.database.dao.partner.MessagingPartnerDAO
import com.oblera.domain.messaging.database.dao.user.MessagingUserDAO
import io.reactivex.Single

/**
 * Convenience wrapper to execute database queries returning a [Single].
 *
 * This class simplifies the lookup by DAO object to only need the callback and handle the metadata of the [Single].
 *
 * From the error handling point of view, errors are passed through as they are, with the exception of empty
 * results ([EmptyResultSetException]) which are emitted as empty [Optional] singles.
 *
 * @property owner Wrapper for the database.
 * @constructor creates a [SingleDatabaseHandler] from [owner].
 */
internal class SingleDatabaseHandler(private val owner: MessagingDatabaseOwner) {

    /**
     * Executes operations on the [MessagingMessageDAO] and extracts a [Single] of [T].
     *
     * From the error handling point of view, errors are passed through as they are, with the exception of empty
     * results ([EmptyResultSetException]) which are emitted as empty [Optional] singles.
     *
     * @param extractor extraction of [T] based on the DAO provided by [MessagingMessageDAO]
     * @return [T] wrapped in an [Optional]
     */
    fun <T> executeMessageSingle(extractor: (MessagingMessageDAO) -> Single<T>): Single<Optional<T>> {
        // The error handler sits after both flatMap and map, so it sees every error from the whole
        // chain. An EmptyResultSetException raised while getting the database, by the extractor,
        // or by the Single it returns becomes an empty Optional. Any other error is re-emitted
        // unchanged. The extractor runs only after getDatabaseSingle() emits, and again on each
        // subscription.
        return owner.getDatabaseSingle().flatMap { database -> extractor.invoke(database.messageDAO) }
            .map { Optional.ofNullable(it) }
            .onErrorResumeNext { throwable ->
                when (throwable) {
                    is EmptyResultSetException -> Optional.emptySingle() //empty result
                    else -> Single.error(throwable)
                }
            }
    }

    /**
     * Executes operations on the [MessagingConversationDAO] and extracts a [Single] of [T].
     *
     * From the error handling point of view, errors are passed through as they are, with the exception of empty
     * results ([EmptyResultSetException]) which are emitted as empty [Optional] singles.
     *
     * @param extractor extraction of [T] based on the DAO provided by [MessagingConversationDAO]
     * @return [T] wrapped in an [Optional]
     */
    fun <T> executeConversationSingle(extractor: (MessagingConversationDAO) -> Single<T>): Single<Optional<T>> {
        // Same chain as the message variant, using the conversation DAO. A DAO Single that fails
        // because a query matched no row ends as an empty Optional instead of an error, so callers
        // must check for emptiness rather than handle a failure.
        return owner.getDatabaseSingle().flatMap { database -> extractor.invoke(database.conversationDAO) }
            .map { Optional.ofNullable(it) }
            .onErrorResumeNext { throwable ->
                when (throwable) {
                    is EmptyResultSetException -> Optional.emptySingle() //empty result
                    else -> Single.error(throwable)
                }
            }
    }

    /**
     * Executes operations on the [MessagingPartnerDAO] and extracts a [Single] of [T].
     *
     * From the error handling point of view, errors are passed through as they are, with the exception of empty
     * results ([EmptyResultSetException]) which are emitted as empty [Optional] singles.
     *
     * @param extractor extraction of [T] based on the DAO provided by [MessagingPartnerDAO]
     * @return [T] wrapped in an [Optional]
     */
    fun <T> executePartnerSingle(extractor: (MessagingPartnerDAO) -> Single<T>): Single<Optional<T>> {
        // Same chain as the message variant, using the partner DAO. Errors other than
        // EmptyResultSetException, including ones from getDatabaseSingle(), reach the subscriber
        // unchanged.
        return owner.getDatabaseSingle().flatMap { database -> extractor.invoke(database.partnerDAO) }
            .map { Optional.ofNullable(it) }
            .onErrorResumeNext { throwable ->
                when (throwable) {
                    is EmptyResultSetException -> Optional.emptySingle() //empty result
                    else -> Single.error(throwable)
                }
            }
    }

    /**
     * Executes operations on the [MessagingMessageDAO] and extracts a [T].
     *
     * From the error handling point of view, errors are passed through as they are, with the exception of empty
     * results ([EmptyResultSetException]) which are emitted as empty [Optional] singles.
     *
     * @param extractor extraction of [T] based on the DAO provided by [MessagingMessageDAO]
     * @return [T] wrapped in an [Optional]
     */
    fun <T> executeMessage(extractor: (MessagingMessageDAO) -> T): Single<Optional<T>> {
        // The extractor is invoked synchronously inside flatMap, on whatever thread getDatabaseSingle()
        // emits on, and must return directly rather than as a Single. A null result becomes an
        // empty Optional through ofNullableSingle. The error handler is attached only to that
        // inner Single, so an error from getDatabaseSingle() itself skips it and always reaches the
        // subscriber as is.
        return owner.getDatabaseSingle().flatMap { database ->
            Optional.ofNullableSingle(extractor.invoke(database.messageDAO))
                .onErrorResumeNext { throwable ->
                    when (throwable) {
                        is EmptyResultSetException -> Optional.emptySingle() //empty result
                        else -> Single.error(throwable)
                    }
                }
        }
    }

    /**
     * Executes operations on the [MessagingPartnerDAO] and extracts a [T].
     *
     * From the error handling point of view, errors are passed through as they are, with the exception of empty
     * results ([EmptyResultSetException]) which are emitted as empty [Optional] singles.
     *
     * @param extractor extraction of [T] based on the DAO provided by [MessagingPartnerDAO]
     * @return [T] wrapped in an [Optional]
     */
    fun <T> executePartner(extractor: (MessagingPartnerDAO) -> T): Single<Optional<T>> {
        // Same shape as executeMessage, using the partner DAO. The result is looked up once per
        // subscription, when the database becomes available, and null yields an empty Optional.
        return owner.getDatabaseSingle().flatMap { database ->
            Optional.ofNullableSingle(extractor.invoke(database.partnerDAO))
                .onErrorResumeNext { throwable ->
                    when (throwable) {
                        is EmptyResultSetException -> Optional.emptySingle() //empty result
                        else -> Single.error(throwable)
                    }
                }
        }
    }

    /**
     * Executes operations on the [MessagingUserDAO] and extracts a [T].
     *
     * From the error handling point of view, errors are passed through as they are, with the exception of empty
     * results ([EmptyResultSetException]) which are emitted as empty [Optional] singles.
     *
     * @param extractor extraction of [T] based on the DAO provided by [MessagingUserDAO]
     * @return [T] wrapped in an [Optional]
     */
    fun <T> executeUser(extractor: (MessagingUserDAO) -> T): Single<Optional<T>> {
        // Same shape as executeMessage, using the user DAO. This is the only entry point for the
        // user DAO shown here, and there is no Single-returning variant for it.
        return owner.getDatabaseSingle().flatMap { database ->
            Optional.ofNullableSingle(extractor.invoke(database.userDAO))
                .onErrorResumeNext { throwable ->
                    when (throwable) {
                        is EmptyResultSetException -> Optional.emptySingle() //empty result
                        else -> Single.error(throwable)
                    }
                }
        }
    }

    /**
     * Executes operations on the [MessagingConversationDAO] and extracts a [T].
     *
     * From the error handling point of view, errors are passed through as they are, with the exception of empty
     * results ([EmptyResultSetException]) which are emitted as empty [Optional] singles.
     *
     * @param extractor extraction of [T] based on the DAO provided by [MessagingConversationDAO]
     * @return [T] wrapped in an [Optional]
     */
    fun <T> executeConversation(extractor: (MessagingConversationDAO) -> T): Single<Optional<T>> {
        // Same shape as executeMessage, using the conversation DAO. Only failures of the Single
        // built from the extractor's value go through the EmptyResultSetException mapping.
        // Failures of getDatabaseSingle() propagate unchanged.
        return owner.getDatabaseSingle().flatMap { database ->
            Optional.ofNullableSingle(extractor.invoke(database.conversationDAO))
                .onErrorResumeNext { throwable ->
                    when (throwable) {
                        is EmptyResultSetException -> Optional.emptySingle() //empty result
                        else -> Single.error(throwable)
                    }
                }
        }
    }

}
