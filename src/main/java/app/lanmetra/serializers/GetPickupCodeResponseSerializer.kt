/*
 * Reads and writes GetPickupCodeResponse, an object with one string element named pickup_code, in
 * the plugin-generated serializer shape. deserialize loops over the indices the decoder reports,
 * keeps the last pickup_code it reads and records its presence in bit 0. It then passes the mask
 * and value to the entity's constructor. serialize hands the entity to its write$Self inside a
 * begin/end structure pair.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.GetPickupCodeResponse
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
object GetPickupCodeResponseSerializer: GeneratedSerializer<GetPickupCodeResponse> {

    /**
     * One non-optional element. Its index 0 is shared with the when branch and with
     * childSerializers.
     */
    override val descriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.lanmetra.entities.GetPickupCodeResponse",
            this,
            1
        ).apply {
            addElement("pickup_code", false)
        }

    override fun typeParametersSerializers():
        Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY

    /**
     * If pickup_code never appears, the constructor receives a null value and a mask of 0. If it
     * appears, the mask is 1.
     */
    override fun deserialize(decoder: Decoder): GetPickupCodeResponse {
        val desc = descriptor
        val compositeDecoder =
            decoder.beginStructure(desc)
        var readField = true
        var pickupCode: String? = null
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
                    // decodeStringElement reads a non-null string, so pickup_code is read as a
                    // plain string here.
                    pickupCode = compositeDecoder.decodeStringElement(desc, index)
                    readFlag = readFlag or 0x00000001
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs before construction so the decoder finishes reading this object.
        compositeDecoder.endStructure(desc)
        // Constructor order is the mask, the pickup code and a null marker.
        return GetPickupCodeResponse(
            readFlag,
            pickupCode,
            null
        )
    }

    /**
     * A single StringSerializer, aligned with index 0 of the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer
    )

    /**
     * The entity's write$Self writes the field. This method only frames it as a structure.
     */
    override fun serialize(encoder: Encoder, value: GetPickupCodeResponse) {
        val desc = descriptor
        val compositeEncoder = encoder.beginStructure(desc)
        GetPickupCodeResponse.`write$Self$LanmeTraRepository_release`(value, compositeEncoder, desc)
        compositeEncoder.endStructure(desc)
    }

}
