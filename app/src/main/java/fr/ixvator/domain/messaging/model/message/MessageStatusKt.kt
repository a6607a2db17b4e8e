@file:JvmName("MessageStatusKt")

package fr.ixvator.domain.messaging.model.message

/** Message cannot be retried.  */
const val MESSAGE_STATUS_UNRECOVERABLE = -2

/** Message is failed. Can be retried.  */
const val MESSAGE_STATUS_FAILED = -1

/** Message has no status.  */
const val MESSAGE_STATUS_UNDEFINED = 0

/** Message is being sent to oasis.  */
const val MESSAGE_STATUS_SENDING = 1

/** Message send to Oasis is completed.  */
const val MESSAGE_STATUS_COMPLETED = 2

/** Message is marked as read.  */
const val MESSAGE_STATUS_READ = 3

/** Message is being marked as read.  */
const val MESSAGE_STATUS_SENDING_MARK_READ = 4

/** Message was created, but is not send yet.  */
const val MESSAGE_STATUS_CREATED = 5

/** Previously gathered messages from the server can be loaded.  */
const val MESSAGE_STATUS_LOAD_PREVIOUS = 6
