package fr.ixvator.libraries.network.serializers

/**
 * A serializer of [LocalDate] with the support [DateTimeFormatter.ISO_LOCAL_DATE] pattern.
 */
object LocalDateSerializerIsoLocalDate : LocalDateSerializer(pattern = "yyyy-MM-dd")
