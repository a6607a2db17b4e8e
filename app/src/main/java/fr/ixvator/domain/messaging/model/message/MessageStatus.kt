/*
 * Marks Int values as one of the MESSAGE_STATUS_ constants, so lint can flag other integers;
 * source retention keeps the annotation out of compiled classes.
 */
package fr.ixvator.domain.messaging.model.message

import androidx.annotation.IntDef

/** Defines status of message. */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    value = [
        MESSAGE_STATUS_UNRECOVERABLE,
        MESSAGE_STATUS_FAILED,
        MESSAGE_STATUS_UNDEFINED,
        MESSAGE_STATUS_SENDING,
        MESSAGE_STATUS_COMPLETED,
        MESSAGE_STATUS_READ,
        MESSAGE_STATUS_SENDING_MARK_READ,
        MESSAGE_STATUS_CREATED,
        MESSAGE_STATUS_LOAD_PREVIOUS
    ]
)
annotation class MessageStatus
