package com.oblera.domain.messaging

import com.oblera.domain.messaging.database.model.MessageModel

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Turns any upload error into a message with status -1, so the caller still writes the message and
 * the chain completes without error.
 */
internal class UploadFailureHandler(val message: MessageModel) : Function<Throwable, SingleSource<out MessageModel>> {
    // Marks the message as failed and keeps it in the stream instead of propagating the error
    override fun apply(throwable: Throwable): Single<MessageModel> {
        // The given message instance is mutated in place, not copied.
        message.status = -1
        return Single.just(message)
    }
}
