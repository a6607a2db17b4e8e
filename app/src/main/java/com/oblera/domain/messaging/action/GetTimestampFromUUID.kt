package com.oblera.domain.messaging.action

import java.util.UUID

class GetTimestampFromUUID(private val uuidProvider: UUIDProvider) {

    /**
     *  Converts the UUID timestamp (100-ns intervals since 1582-10-15) to milliseconds since the Unix epoch.
     *  Returns 0 for empty or invalid values.
     */
    fun execute(uuid: String): Long {
        try{
            // The constant is the count of 100-ns intervals between the UUID epoch and the Unix
            // epoch; dividing by 10,000 converts them to milliseconds.
            return if (uuid.isEmpty()) 0 else (uuidProvider.fromString(uuid).timestamp() - 0x01b21dd213814000L) / 10000L
        } catch (e: IllegalArgumentException) {
            return 0
        } catch (e: UnsupportedOperationException) {
            return 0
        }
    }

    interface UUIDProvider {
        fun fromString(value: String) : UUID
    }
}
