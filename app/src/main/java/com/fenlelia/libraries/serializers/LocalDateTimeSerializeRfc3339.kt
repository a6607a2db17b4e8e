package com.fenlelia.libraries.serializers

/**
 * This serializer follows RFC 3339 definition of representing date and time in textual format.
 * This means that time should be normalized to UTC.
 */
object LocalDateTimeSerializeRfc3339 : LocalDateTimeSerializer("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
