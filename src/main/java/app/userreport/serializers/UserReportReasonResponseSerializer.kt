/*
 * Reads and writes UserReportReasonResponse as a structure of six optional, nullable fields: four
 * strings, an int and a boolean. deserialize follows the same index loop as the request-body
 * serializer. However, it decodes each element as nullable, so an explicit null in the input is
 * accepted. It records each field it reads in a bitmask that goes to the constructor. serialize
 * delegates to the class's generated write method.
 */
package app.userreport.serializers

import fr.ixvator.repositories.userreport.api.UserReportReasonResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object UserReportReasonResponseSerializer : GeneratedSerializer<UserReportReasonResponse> {
    /**
     * Every element is marked optional (true), so input may leave out any key.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.userreport.api.UserReportReasonResponse", this, 6).apply {
        addElement("id", true)
        addElement("label", true)
        addElement("label_detail", true)
        addElement("reference", true)
        addElement("index", true)
        addElement("display_reason_message", true)
    }


    /**
     * These nullable wrappers match the nullable element decoding in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            IntSerializer.nullable,
            BooleanSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): UserReportReasonResponse {
        val dec = decoder.beginStructure(descriptor)
        // Bitmask of the fields that were read
        var seen = 0
        var id: kotlin.String? = null
        var label: kotlin.String? = null
        var labelDetail: kotlin.String? = null
        var reference: kotlin.String? = null
        var index: kotlin.Int? = null
        var displayReasonMessage: kotlin.Boolean? = null
        var doDecode = true
        while (doDecode) {
            // Index -1 ends the loop, and any index outside 0 to 5 throws UnknownFieldException.
            when (val i = dec.decodeElementIndex(descriptor)){
                -1 -> doDecode = false
                0 -> {
                    // The current value goes in as the previous value. If a key is repeated, the
                    // newly decoded one is what gets stored.
                    id = dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer, id)
                    seen = seen or 1
                }
                1 -> {
                    label = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, label)
                    seen = seen or 2
                }
                2 -> {
                    labelDetail = dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer, labelDetail)
                    seen = seen or 4
                }
                3 -> {
                    reference = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer, reference)
                    seen = seen or 8
                }
                4 -> {
                    // The field stays null both when the key is missing and when it is explicitly
                    // null. Only the mask bit 0x10 tells these two cases apart.
                    index = dec.decodeNullableSerializableElement(descriptor, 4, IntSerializer, index)
                    seen = seen or 0x10
                }
                5 -> {
                    displayReasonMessage = dec.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer, displayReasonMessage)
                    seen = seen or 0x20
                }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        // Any field that was not read stays null and its bit stays clear. The mask comes first,
        // then the values in descriptor order.
        return UserReportReasonResponse(
            seen,
            id,
            label,
            labelDetail,
            reference,
            index,
            displayReasonMessage,
            null,
        )
    }

    /**
     * The structure is opened before the generated writer runs and closed after it, just as in the
     * request-body serializer.
     */
    override fun serialize(encoder: Encoder, value: UserReportReasonResponse) {
        val enc = encoder.beginStructure(descriptor)
        UserReportReasonResponse.`write$Self$UserReportRepository`(value, enc, descriptor)
        enc.endStructure(descriptor)
    }

}
