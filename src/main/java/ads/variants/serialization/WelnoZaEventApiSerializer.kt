/*
 * Converts WelnoZaEventApi to and from a structure of three string elements, list_id, variation_id
 * and category_id, all declared non-optional. deserialize reads each index the decoder reports
 * with decodeStringElement and sets one bit per element read. It then passes the bitmask and the
 * three possibly null strings to the class constructor. serialize hands element writing to the
 * class's own writer between beginStructure and endStructure.
 */
package ads.variants.serialization

import fr.ixvator.repositories.obrarex.variants.entities.WelnoZaEventApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Generated Serializer for [WelnoZaEventApi]
 */
@OptIn(InternalSerializationApi::class)
public object WelnoZaEventApiSerializer : GeneratedSerializer<WelnoZaEventApi> {

	/**
	 * Declaration order sets indices 0 to 2, which match the when branches below and
	 * childSerializers.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("fr.ixvator.repositories.obrarex.variants.entities.WelnoZaEventApi", this, 3).apply {
			addElement("list_id", isOptional = false)
			addElement("variation_id", isOptional = false)
			addElement("category_id", isOptional = false)
		}

	override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
    )

	override fun deserialize(decoder: Decoder): WelnoZaEventApi {
		val descriptor = descriptor
		val compositeDecoder = decoder.beginStructure(descriptor)
		// Bit n is set once element n has been read
		var seen0 = 0
		// A field that never appears in the input stays null here.
		var range0: String? = null
		var range1: String? = null
		var range2: String? = null
		var done = false
		while (!done) {
			val index = compositeDecoder.decodeElementIndex(descriptor)
			// Indices outside 0 to 2 throw UnknownFieldException.
			when (index) {
				CompositeDecoder.DECODE_DONE -> {
					done = true
				}
				0 -> {
					range0 = compositeDecoder.decodeStringElement(descriptor, 0)
					seen0 = seen0 or 1
				}
				1 -> {
					range1 = compositeDecoder.decodeStringElement(descriptor, 1)
					seen0 = seen0 or 2
				}
				2 -> {
					range2 = compositeDecoder.decodeStringElement(descriptor, 2)
					// The bits are 1, 2 and 4, so reading all three elements gives seen0 == 7 and
					// a missing category_id gives 3.
					seen0 = seen0 or 4
				}
				else -> throw UnknownFieldException(index)
			}
		}
		compositeDecoder.endStructure(descriptor)
		return WelnoZaEventApi(
            seen0,
            range0,
            range1,
            range2,
            null,
        )
	}

	override fun serialize(encoder: Encoder, `value`: WelnoZaEventApi) {
		val descriptor = descriptor
		val compositeDecoder = encoder.beginStructure(descriptor)
		// compositeDecoder here is the CompositeEncoder returned by beginStructure.
		WelnoZaEventApi.`write$Self$VariantsRepository`(value, compositeDecoder, descriptor)
		compositeDecoder.endStructure(descriptor)
	}

}
