/*
 * Wraps a parse failure from ZonedDateTimeSerializer.getDate so that the failure can be passed to
 * logger.report.
 */
package com.fenlelia.libraries.serializers

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal class MessagingZonedDateTimeSerializerException(
    override val cause: Throwable,
): Exception()
