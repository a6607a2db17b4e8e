package fr.ixvator.domain.messaging.model.message

import androidx.annotation.StringDef

/** Type for a message.  */
@Retention(AnnotationRetention.SOURCE)
@StringDef(value = [])
annotation class MessageType
