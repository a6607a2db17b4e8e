/*
 * Converts RealEstateProgramAccountResponse to and from any kotlinx.serialization format as a
 * structure of two optional, nullable elements, id and name. The descriptor fixes each element's
 * name and index. childSerializers lists the nullable serializer for each index in that same
 * order. deserialize accepts elements in whatever order the decoder yields them, then builds the
 * entity in one constructor call. RealEstateProgramResponseSerializer reuses this object for its
 * account element.
 */
package daltavel

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.KSerializer
import fr.ixvator.repositories.realestate.entities.program.RealEstateProgramAccountResponse

@OptIn(InternalSerializationApi::class)
object RealEstateProgramAccountResponseSerializer :
    GeneratedSerializer<RealEstateProgramAccountResponse> {
    /**
     * The declared count of 2 must equal the number of addElement calls below. The true flag marks
     * each element as optional, so the input may leave it out.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.realestate.entities.program.RealEstateProgramAccountResponse",
        this,
        2,
    ).apply {
        addElement("id", true)
        addElement("name", true)
    }

    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer().nullable, String.serializer().nullable)

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    public override fun deserialize(decoder: Decoder): RealEstateProgramAccountResponse {
        val localDesc = descriptor
        val composite = decoder.beginStructure(localDesc)

        var localId: Int? = null
        var localName: String? = null
        // One bit per element read, handed to the serialization constructor
        var seenMask = 0

        var loop = true
        while (loop) {
            // Indices follow the descriptor order, 0 for id and 1 for name. Any other index ends
            // in UnknownFieldException.
            when (val idx = composite.decodeElementIndex(localDesc)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    // The current value is passed back in, so a repeated key replaces the earlier
                    // one. An explicit null decodes to null and still sets bit 1.
                    localId = composite.decodeNullableSerializableElement(localDesc, idx, Int.serializer(), localId)
                    seenMask = seenMask or 1
                }
                1 -> {
                    localName = composite.decodeNullableSerializableElement(localDesc, idx, String.serializer(), localName)
                    seenMask = seenMask or 2
                }
                else -> throw UnknownFieldException(idx)
            }
        }

        composite.endStructure(localDesc)
        // For input holding only name, the mask is 2 and id stays null.
        return RealEstateProgramAccountResponse(seenMask, localId, localName, null)
    }

    override fun serialize(encoder: Encoder, value: RealEstateProgramAccountResponse) {
        val localDesc = descriptor
        val output = encoder.beginStructure(localDesc)
        // Writing the fields is left to the entity's own write method. It is called between
        // beginStructure and endStructure so the format sees one complete structure.
        RealEstateProgramAccountResponse.`write$Self$RealEstateRepository_release`(value, output, localDesc)
        output.endStructure(localDesc)
    }
}
