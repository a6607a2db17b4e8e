/*
 * Describes, decodes and encodes DravoVelAdResponse as a structure of five elements at indices 0
 * to 4. The descriptor fixes each element's name and index, and childSerializers gives one
 * serializer per index in that same order. deserialize walks the indices the decoder reports,
 * stores each value and records it in a bit mask, then builds the object from the locals and the
 * mask. serialize wraps the write method called on DravoVelAdResponse in begin and end calls on
 * the same descriptor. For each index i, the descriptor entry, child serializer, when branch and
 * bit 1 shl i must stay aligned.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serialization12

import fr.ixvator.repositories.commonmodels.search.response.Images
import fr.ixvator.repositories.syromex.models.generic.DravoVelAdResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import search.response.serializers.ImagesSerializer

/**
 * Serializer for DravoVelAdResponse; all five elements are optional and nullable, so an
 * empty object decodes with seen = 0.
 */
object DravoVelAdResponseSerializer : GeneratedSerializer<DravoVelAdResponse> {

    /**
     * Passing this object as the second argument links the descriptor to childSerializers, which
     * it reads to describe each element. The order of the addElement calls sets the indices used
     * everywhere below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.syromex.models.generic.DravoVelAdResponse",
        this,
        elementsCount = 5
        ).apply {
        addElement(name = "list_id", isOptional = true)
        addElement(name = "price", isOptional = true)
        addElement(name = "subject", isOptional = true)
        addElement(name = "condition", isOptional = true)
        addElement(name = "images", isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    /**
     * Each entry is wrapped with nullable to match the nullable elements. The price entry is
     * forced from the model's lazy array and cast to KSerializer<Any>, because nullable needs a
     * non-null type bound.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            LongSerializer.nullable, (DravoVelAdResponse.`$childSerializers`[1].value as KSerializer<Any>).nullable, StringSerializer.nullable, StringSerializer.nullable, ImagesSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): DravoVelAdResponse {
        // Obtain lazy child serializers
        val childSerializers = DravoVelAdResponse.`$childSerializers`
        // Define main properties to decode
        // Bit mask of the properties found in the input
        var seen = 0
        // Every local starts null, so an element absent from the input also ends as null. Only its
        // clear bit in seen tells that case apart from an element sent with a null value.
        var list_id: Long?  = null
        var price: List<*>?  = null
        var subject: String?  = null
        var condition: String?  = null
        var images: Images?  = null

        val input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            // Obtain index of decoded property
            when (val index = input.decodeElementIndex(descriptor)) {
                // Finish decoding when no further properties
                CompositeDecoder.DECODE_DONE -> break@loop
                // Decode list_id
                0 -> {
                    // The current value is passed as the previous value, which the decoder may use
                    // if list_id appears more than once. The result may be null.
                    list_id = input.decodeNullableSerializableElement(descriptor, 0, LongSerializer, list_id)
                    seen = seen or 1
                }
                // Decode price
                1 -> {
                    // Reading value on the lazy entry resolves the price serializer only when
                    // index 1 actually appears. The cast is unchecked.
                    price = input.decodeNullableSerializableElement(
                        descriptor, 1, childSerializers[1].value as DeserializationStrategy<List<*>>, price
                    )
                    seen = seen or 2
                }
                // Decode subject
                2 -> {
                    subject = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, subject)
                    seen = seen or 4
                }
                // Decode condition
                3 -> {
                    condition = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, condition)
                    seen = seen or 8
                }
                // Decode images
                4 -> {
                    images = input.decodeNullableSerializableElement(descriptor, 4, ImagesSerializer, images)
                    // 0x10 is bit 4, matching index 4. For input holding only list_id and images,
                    // seen ends as 1 or 0x10, which is 0x11.
                    seen = seen or 0x10
                }
                // Reject unknown property
                else -> {
                    // Any index not handled above stops decoding here with that index, so
                    // endStructure is never reached.
                    throw UnknownFieldException(index)
                }

            }
        }

        // Runs only after DECODE_DONE, so every reported element has been consumed before the
        // structure is closed.
        input.endStructure(descriptor)

        // Create entity from the decoded properties and the seen mask

        return DravoVelAdResponse(
            seen, list_id, price, subject, condition, images, null
        )
    }

    override fun serialize(encoder: Encoder, value: DravoVelAdResponse) {
        val output = encoder.beginStructure(descriptor)
        // Writing the elements is left to this method, which receives the same descriptor used for
        // reading.
        DravoVelAdResponse.`write$Self$SyroMexRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }

}
