/*
 * Converts AdVariantsApiResponse to and from a kotlinx.serialization structure with two optional,
 * nullable list elements, "fields" and "variations". deserialize asks the decoder for element
 * indices until DECODE_DONE and decodes each list with the serializer held in the class's
 * `$childSerializers`. It records each element read in a bitmask, which goes to the class
 * constructor along with the values. serialize opens the structure, lets the class's own writer
 * emit the elements, then closes it.
 */
package ads.variants.serialization

import fr.ixvator.repositories.obrarex.variants.entities.AdVariantsApiResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Generated Serializer for [AdVariantsApiResponse]
 */
@OptIn(InternalSerializationApi::class)
public object AdVariantsApiResponseSerializer : GeneratedSerializer<AdVariantsApiResponse> {

	/**
	 * Element order fixes indices 0 and 1, which deserialize matches and which childSerializers
	 * and `$childSerializers` also use, so all of them must change together.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("fr.ixvator.repositories.obrarex.variants.entities.AdVariantsApiResponse", this, 2).apply {
			addElement("fields", isOptional = true)
			addElement("variations", isOptional = true)
		}

	override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()

	override fun childSerializers(): Array<KSerializer<*>> {
		// Both entries are wrapped with nullable because either list may be null in the input.
		val childSerializers = AdVariantsApiResponse.`$childSerializers`
		return arrayOf(
            (childSerializers[0].value as KSerializer<Any>).nullable,
            (childSerializers[1].value as KSerializer<Any>).nullable,
        )
	}

	override fun deserialize(decoder: Decoder): AdVariantsApiResponse {
		val descriptor = descriptor
		val compositeDecoder = decoder.beginStructure(descriptor)
		val childSerializers = AdVariantsApiResponse.`$childSerializers`
		// Bit n is set once element n has been read
		var seen0 = 0
		var range0: List<*>? = null
		var range1: List<*>? = null
		var done = false
		while (!done) {
			val index = compositeDecoder.decodeElementIndex(descriptor)
			// Any index other than DECODE_DONE, 0 or 1 throws UnknownFieldException.
			when (index) {
				CompositeDecoder.DECODE_DONE -> {
					done = true
				}
				0 -> {
					range0 = compositeDecoder.decodeNullableSerializableElement(
						descriptor,
						0,
						childSerializers[0].value as DeserializationStrategy<List<*>?>,
						range0
					)
					// For example, input with only "variations" leaves seen0 at 2, and input with
					// both keys gives 3.
					seen0 = seen0 or 1
				}
				1 -> {
					range1 = compositeDecoder.decodeNullableSerializableElement(
						descriptor,
						1,
						childSerializers[1].value as DeserializationStrategy<List<*>?>,
						range1
					)
					seen0 = seen0 or 2
				}
				else -> throw UnknownFieldException(index)
			}
		}
		// endStructure must follow the loop so the decoder finishes the object before it is built.
		compositeDecoder.endStructure(descriptor)
		return AdVariantsApiResponse(
            seen0,
            range0,
            range1,
            null,
        )
	}

	override fun serialize(encoder: Encoder, `value`: AdVariantsApiResponse) {
		val descriptor = descriptor
		val compositeDecoder = encoder.beginStructure(descriptor)
		AdVariantsApiResponse.`write$Self$VariantsRepository`(value, compositeDecoder, descriptor)
		compositeDecoder.endStructure(descriptor)
	}

}
