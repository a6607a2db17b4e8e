/*
 * Reads and writes ReturnDetailsResponse, an object with one required string element named
 * address, using the plugin-generated serializer shape. deserialize reads address by its index,
 * records it in bit 0 of a mask and passes the mask and value to the entity's constructor.
 * serialize wraps the entity's write$Self call in beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.ReturnDetailsResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object ReturnDetailsResponseSerializer: GeneratedSerializer<ReturnDetailsResponse> {

    /**
     * One element, not optional. Its index 0 is shared with the when branch and with
     * childSerializers.
     */
    override val descriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.lanmetra.entities.ReturnDetailsResponse",
            this,
            1
        ).apply {
            addElement("address", false)
        }

    override fun typeParametersSerializers():
        Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY

    /**
     * If address is absent, the constructor receives a null address and a mask of 0. When present,
     * the mask is 1.
     */
    override fun deserialize(decoder: Decoder): ReturnDetailsResponse {
        val desc = descriptor
        val compositeDecoder =
            decoder.beginStructure(desc)
        var readField = true
        var address: String? = null
        // Bit mask of the fields that were present in the input
        var readFlag = 0
        while (readField) {
            // Only index 0 and DECODE_DONE are handled. Any other index throws
            // UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> {
                    readField = false
                }

                0 -> {
                    // A repeated address key is read again, and the last value wins.
                    address = compositeDecoder.decodeStringElement(desc, index)
                    readFlag = readFlag or 0x00000001
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure so the decoder finishes reading this object before the result is
        // returned.
        compositeDecoder.endStructure(desc)
        // Constructor order is the mask, the address and a null marker.
        return ReturnDetailsResponse(
            readFlag,
            address,
            null
        )
    }

    /**
     * A single StringSerializer, aligned with descriptor index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer
    )

    /**
     * The field is written by the entity's write$Self, which receives the same descriptor for
     * element indices.
     */
    override fun serialize(encoder: Encoder, value: ReturnDetailsResponse) {
        val desc = descriptor
        val compositeEncoder = encoder.beginStructure(desc)
        ReturnDetailsResponse.`write$Self$LanmeTraRepository_release`(value, compositeEncoder, desc)
        compositeEncoder.endStructure(desc)
    }

}
