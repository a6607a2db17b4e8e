@file:JvmName("MessageDirectionKt")

package fr.ixvator.domain.messaging.model.message

/** Direction for incoming message to current user.  */
const val MESSAGE_DIRECTION_IN = "in"

/** Direction for outgoing message from current user.  */
const val MESSAGE_DIRECTION_OUT = "out"
