/*
 * Exception that carries a Throwable as its cause and sets no message.
 */
package fr.ixvator.libraries.network.serializers

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class MessagingZonedDateTimeSerializerException(override val cause: Throwable) : Exception()
