/*
 * Requires exactly six fraction digits; the trailing Z is matched literally, not read as an
 * offset.
 */
package fr.ixvator.libraries.network.serializers

object LocalDateTimeSerializeRfc3339 :
    LocalDateTimeSerializer(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
