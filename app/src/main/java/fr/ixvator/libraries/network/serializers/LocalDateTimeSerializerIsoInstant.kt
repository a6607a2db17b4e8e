package fr.ixvator.libraries.network.serializers

/**
 * A serializer of [LocalDateTime] with support of [DateTimeFormatter.ISO_INSTANT] pattern.
 */
object LocalDateTimeSerializerIsoInstant :
    LocalDateTimeSerializer(pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'")
