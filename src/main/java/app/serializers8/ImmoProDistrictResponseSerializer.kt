/*
 * Reads and writes ImmoProDistrictResponse as a structure with two elements, libelle and geojson.
 * Writing is passed to the class's own write$Self$DistrictRepository function between
 * beginStructure and endStructure. Reading asks the decoder for element indexes until it reports
 * DECODE_DONE, stores each value it reads, and sets one bit per field seen. The mask and both
 * values then go to the class's constructor.
 */
package app.serializers8

import fr.ixvator.repositories.district.entities.ImmoProDistrictResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@InternalSerializationApi
object ImmoProDistrictResponseSerializer : GeneratedSerializer<ImmoProDistrictResponse> {
    /**
     * The second addElement argument marks the element optional: libelle may be absent, geojson
     * may not.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.district.entities.ImmoProDistrictResponse", this, 2).apply {
        addElement("libelle", true)
        addElement("geojson", false)
    }

    override fun serialize(encoder: Encoder, value: ImmoProDistrictResponse) {
        val output = encoder.beginStructure(descriptor)
        ImmoProDistrictResponse.`write$Self$DistrictRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ImmoProDistrictResponse {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)

        var loop = true

        var bitMask0 = 0

        var part0: String? = null

        var part1: String? = null

        while (loop) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> {
                    loop = false
                }
                0 -> {
                    // The current value is passed in, so a repeated libelle element is decoded
                    // with the earlier result available.
                    part0 = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), part0)
                    val previousBitMask = 1
                    // Bit 0 records libelle.
                    bitMask0 = bitMask0 or previousBitMask
                }
                1 -> {
                    part1 = composite.decodeStringElement(descriptor, 1)
                    val previousBitMask = 2
                    // Bit 1 records geojson: both fields present give mask 3, and geojson alone
                    // gives 2.
                    bitMask0 = bitMask0 or previousBitMask
                }
                else -> {
                    // Any index other than 0, 1 or DECODE_DONE is a field the descriptor doesn't
                    // declare, and decoding stops here.
                    throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)

        // Serialization constructor: the bit mask tells which fields were read.
        return ImmoProDistrictResponse(bitMask0, part0, part1, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order follows the descriptor's indexes: a nullable String for libelle and a plain
        // String for geojson.
        return arrayOf(String.Companion.serializer().nullable, String.Companion.serializer())
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }


}
