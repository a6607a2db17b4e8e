/*
 * Wraps a date parse failure, keeping the original as `cause`.
 */
package fr.ixvator.libraries.messaging.network.serializer

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class MessagingZonedDateTimeSerializerException(override val cause: Throwable) : Exception()
