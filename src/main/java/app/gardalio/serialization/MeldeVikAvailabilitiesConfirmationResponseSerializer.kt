/*
 * Reads and writes a MeldeVikAvailabilitiesConfirmationResponse of three optional, nullable
 * elements: list_id, calendar_id and confirmed_at. deserialize reads element indices until -1 and
 * decodes each element with its own serializer: list_id with StringAsLongSerializer, calendar_id
 * with StringSerializer and confirmed_at with InstantSerializer. It records a bit per element
 * read, then passes the mask and values to the constructor. serialize brackets the response
 * class's own write function with beginStructure and endStructure on the same descriptor.
 */
package app.gardalio.serialization

import app.welletra.CommonUtils
import datetime.Instant
import descriptors.SerialDescriptor
import encoding.CompositeEncoder
import encoding.Decoder
import encoding.Encoder
import fr.ixvator.repositories.gardalio.responses.MeldeVikAvailabilitiesConfirmationResponse
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import serializers5.EMPTY_SERIALIZER_ARRAY
import serializers5.GeneratedSerializer
import serializers5.PluginGeneratedSerialDescriptor
import serializers5.StringSerializer
import serializers7.InstantSerializer
import serializers7.StringAsLongSerializer

 object MeldeVikAvailabilitiesConfirmationResponseSerializer :
    GeneratedSerializer<MeldeVikAvailabilitiesConfirmationResponse> {
    /**
     * The class name is split over two literals joined into one name; the element count 3 must
     * match the addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.gardalio.responses." +
                "MeldeVikAvailabilitiesConfirmationResponse",
        this,
        3
    ).apply {
        addElement("list_id", true)
        addElement("calendar_id", true)
        addElement("confirmed_at", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Order must match the descriptor: list_id, calendar_id, confirmed_at.
        return arrayOf<KSerializer<*>>(
            CommonUtils.nullable(StringAsLongSerializer),
            CommonUtils.nullable(StringSerializer),
            CommonUtils.nullable(InstantSerializer)
        )
    }

    override fun deserialize(decoder: Decoder): MeldeVikAvailabilitiesConfirmationResponse {
        val descriptor: SerialDescriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Presence mask with bit 1 for list_id, 2 for calendar_id and 4 for confirmed_at; input
        // with only calendar_id and confirmed_at gives 6.
        var index = 0
        var listId: String? = null
        var calendarId: String? = null
        var confirmedAt: Instant? = null
        var continueReading = true

        while (continueReading) {
            // Indices other than -1, 0, 1 or 2 throw UnknownFieldException, which also skips
            // endStructure.
            val elementIndex = compositeDecoder.decodeElementIndex(descriptor)
            if (elementIndex == -1) {
                continueReading = false
            } else if (elementIndex == 0) {
                // Passing listId as the previous value means a duplicate list_id key is decoded
                // again, keeping the bit set.
                listId = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringAsLongSerializer, listId)
                index = index or 1
            } else if (elementIndex == 1) {
                calendarId = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, calendarId)
                index = index or 2
            } else if (elementIndex == 2) {
                confirmedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, InstantSerializer, confirmedAt)
                index = index or 4
            } else {
                throw UnknownFieldException(elementIndex)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // The trailing null is always passed as the last constructor argument.
        return MeldeVikAvailabilitiesConfirmationResponse(
            index,
            listId,
            calendarId,
            confirmedAt,
            null
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: MeldeVikAvailabilitiesConfirmationResponse
    ) {
        val descriptor: SerialDescriptor = this.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        MeldeVikAvailabilitiesConfirmationResponse.`write$Self$GardaLioRepository`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
