/*
 * Converts WelnoZaFieldApi to and from a structure of four elements: a required string key and the
 * optional, nullable label, values and autofill. deserialize loops over the indices the decoder
 * reports. It reads key with decodeStringElement, label and autofill as nullable strings, and
 * values as a nullable list using the serializer in the class's `$childSerializers`. Each read
 * sets one bit of seen0, and the mask and the four values go to the class constructor. serialize
 * hands element writing to the class's own writer.
 */
package ads.variants.serialization

import fr.ixvator.repositories.obrarex.variants.entities.WelnoZaFieldApi
import kotlinx.serialization.DeserializationStrategy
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

/**
 * Generated Serializer for [WelnoZaFieldApi]
 */
@OptIn(InternalSerializationApi::class)
public object WelnoZaFieldApiSerializer : GeneratedSerializer<WelnoZaFieldApi> {

	/**
	 * Index order here must match the when branches, childSerializers and `$childSerializers`,
	 * where values sits at index 2.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("fr.ixvator.repositories.obrarex.variants.entities.WelnoZaFieldApi", this, 4).apply {
			addElement("key", isOptional = false)
			addElement("label", isOptional = true)
			addElement("values", isOptional = true)
			addElement("autofill", isOptional = true)
		}

	override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()

	/**
	 * Only index 2 uses `$childSerializers`; the other three are built-in String serializers.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		val childSerializers = WelnoZaFieldApi.`$childSerializers`
		return arrayOf(
            String.serializer(),
            String.serializer().nullable,
            (childSerializers[2].value as KSerializer<Any>).nullable,
            String.serializer().nullable,
        )
	}

	override fun deserialize(decoder: Decoder): WelnoZaFieldApi {
		val descriptor = descriptor
		val compositeDecoder = decoder.beginStructure(descriptor)
		val childSerializers = WelnoZaFieldApi.`$childSerializers`
		// Bit n is set once element n has been read
		var seen0 = 0
		var range0: String? = null
		var range1: String? = null
		var range2: List<*>? = null
		var range3: String? = null
		var done = false
		while (!done) {
			val index = compositeDecoder.decodeElementIndex(descriptor)
			// Indices other than DECODE_DONE and 0 to 3 throw UnknownFieldException.
			when (index) {
				CompositeDecoder.DECODE_DONE -> {
					done = true
				}
				0 -> {
					// key is decoded with decodeStringElement, not the nullable path used for the
					// other three elements.
					range0 = compositeDecoder.decodeStringElement(descriptor, 0)
					seen0 = seen0 or 1
				}
				1 -> {
					range1 = compositeDecoder.decodeNullableSerializableElement(
						descriptor,
						1,
						String.serializer(),
						range1
					)
					seen0 = seen0 or 2
				}
				2 -> {
					range2 = compositeDecoder.decodeNullableSerializableElement(
						descriptor,
						2,
						childSerializers[2].value as DeserializationStrategy<List<*>?>,
						range2
					)
					seen0 = seen0 or 4
				}
				3 -> {
					range3 = compositeDecoder.decodeNullableSerializableElement(
						descriptor,
						3,
						String.serializer(),
						range3
					)
					// The bits are 1, 2, 4 and 8, so reading only key and values gives seen0 == 5.
					seen0 = seen0 or 8
				}
				else -> throw UnknownFieldException(index)
			}
		}
		// endStructure closes the object after DECODE_DONE and before the object is constructed.
		compositeDecoder.endStructure(descriptor)
		return WelnoZaFieldApi(
            seen0,
            range0,
            range1,
            range2,
            range3,
            null,
        )
	}

	override fun serialize(encoder: Encoder, `value`: WelnoZaFieldApi) {
		val descriptor = descriptor
		val compositeDecoder = encoder.beginStructure(descriptor)
		WelnoZaFieldApi.`write$Self$VariantsRepository`(value, compositeDecoder, descriptor)
		compositeDecoder.endStructure(descriptor)
	}

}
