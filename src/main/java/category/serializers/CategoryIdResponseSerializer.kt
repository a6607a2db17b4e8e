/*
 * Converts CategoryIdResponse to and from any kotlinx.serialization format through four optional,
 * nullable string elements. deserialize walks the decoder's element indices, stores each string
 * and sets one bit per element in a mask, then builds the model from the mask and the values.
 * serialize opens a structure and hands the field output to the model's own write method. The
 * order of the addElement calls fixes both the indices handled in deserialize and the bit values,
 * so all three must change together.
 */
package category.serializers

import fr.ixvator.repositories.depositcategories.models.CategoryIdResponse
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

@OptIn(InternalSerializationApi::class)
public object CategoryIdResponseSerializer : GeneratedSerializer<CategoryIdResponse> {

    /**
     * The serial name, the owner and the element count go in here; the count 4 must match the
     * number of addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.depositcategories.models.CategoryIdResponse", this, 4).apply {

        addElement("id", isOptional = true)

        addElement("topID", isOptional = true)

        addElement("name", isOptional = true)

        // The wire key is snake_case while the Kotlin variable below is camelCase; this key is
        // what the format reads and writes.
        addElement("category_reco_prediction_id", isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * There is one nullable string serializer per element, in descriptor order, so an explicit
     * null in the input is accepted for every field.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): CategoryIdResponse {
        val composite = decoder.beginStructure(descriptor)
        // Bit mask of the elements present in the input
        var seen = 0
        var id: kotlin.String? = null
        var topID: kotlin.String? = null
        var name: kotlin.String? = null
        var categoryRecoPredictionId: kotlin.String? = null
        var shouldExit = false

        while (!shouldExit) {
            // Indices arrive in input order, not descriptor order. DECODE_DONE ends the loop, and
            // any index outside 0..3 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldExit = true

                0 -> {
                    // The current value is passed as the previous value, so if a key repeats it is
                    // decoded again and the later value is kept.
                    id = composite.decodeNullableSerializableElement(descriptor,
                        index, String.serializer(),
                        id)
                    seen = seen or 1
                }

                1 -> {
                    topID = composite.decodeNullableSerializableElement(descriptor,
                        index, String.serializer(),
                        topID)
                    seen = seen or 2
                }

                2 -> {
                    name = composite.decodeNullableSerializableElement(descriptor,
                        index, String.serializer(),
                        name)
                    seen = seen or 4
                }

                3 -> {
                    categoryRecoPredictionId = composite.decodeNullableSerializableElement(descriptor,
                        index, String.serializer(),
                        categoryRecoPredictionId)
                    seen = seen or 8
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Example: an input with only id and name gives seen = 1 or 4 = 5, and topID and
        // categoryRecoPredictionId stay null.
        return CategoryIdResponse(
            seen,
            id,
            topID,
            name,
            categoryRecoPredictionId,
            null
        )
    }
    override fun serialize(encoder: Encoder, value: CategoryIdResponse) {
        val composite = encoder.beginStructure(descriptor)

        CategoryIdResponse.`write$Self$DepositCategoriesRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
