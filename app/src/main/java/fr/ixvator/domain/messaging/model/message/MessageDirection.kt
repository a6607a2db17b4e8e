package fr.ixvator.domain.messaging.model.message

import androidx.annotation.StringDef

/** Defines direction of message. */
@Retention(AnnotationRetention.SOURCE)
@StringDef(value = [MESSAGE_DIRECTION_IN, MESSAGE_DIRECTION_OUT])
annotation class MessageDirection
