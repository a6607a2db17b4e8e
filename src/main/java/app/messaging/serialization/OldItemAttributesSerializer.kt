/*
 * Converts OldItemAttributes, a pair of optional nullable strings named key and value, to and from
 * encoded form. deserialize reads each element with the nullable string path, records which ones
 * appeared in a two-bit mask, and passes the mask and both strings to the constructor. serialize
 * delegates to the class's write$Self$MessagingRepository_release method.
 */
package app.messaging.serialization

import fr.ixvator.repositories.messaging.entities.api.OldItemAttributes
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object OldItemAttributesSerializer : GeneratedSerializer<OldItemAttributes> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("fr.ixvator.repositories.messaging.entities.api.OldItemAttributes", this, 2).apply {
			addElement("key", true)
			addElement("value", true)
		}
	
	override fun childSerializers(): Array<KSerializer<*>> {
		// Both entries are nullable, which matches the decodeNullableSerializableElement calls in
		// deserialize; position 0 is key and position 1 is value.
		return arrayOf(StringSerializer.nullable, StringSerializer.nullable)
	}
	
	override fun deserialize(decoder: Decoder): OldItemAttributes {
		var key: String? = null
		var value: String? = null
		// bit i is set once element i has been read
		var mask = 0x00000000
		
		decoder.decodeStructure(descriptor) {
			var shouldDecode = true
			while (shouldDecode) {
				val index = decodeElementIndex(descriptor)
				when (index) {
					DECODE_DONE -> shouldDecode = false
					0           -> key = decodeNullableSerializableElement(descriptor, index, StringSerializer, key)
					1           -> value = decodeNullableSerializableElement(descriptor, index, StringSerializer, value)
					else        -> throw UnknownFieldException(index)
				}
				// Example: an input with only value gives mask 2, and an input with both key and
				// value gives mask 3.
				if (index != DECODE_DONE) mask = mask or (1 shl index)
			}
		}
		
		// A set bit with a null local means the element was present as null, which the constructor
		// can tell apart from an absent element, whose bit is clear.
		return OldItemAttributes(mask, key, value, null)
	}
	
	override fun serialize(encoder: Encoder, obj: OldItemAttributes) {
		encoder.encodeStructure(descriptor) {
			OldItemAttributes.`write$Self$MessagingRepository_release`(obj, this, descriptor)
		}
	}
	
	override fun typeParametersSerializers(): Array<KSerializer<*>> {
		return arrayOf()
	}
}
