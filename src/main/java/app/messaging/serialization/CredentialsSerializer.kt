/*
 * Converts Credentials to and from encoded form, using five optional elements: post, upload_url,
 * path, content_type and uuid. post is a map whose serializer comes from entry 0 of
 * Credentials.$childSerializers, and the other four are nullable strings. deserialize loops over
 * element indices until DECODE_DONE, storing each value and setting bit i of a mask, then passes
 * the mask and the values to the constructor. serialize delegates to the class's
 * write$Self$MessagingRepository_release method.
 */
package app.messaging.serialization

import fr.ixvator.repositories.messaging.entities.api.Credentials
import kotlinx.serialization.DeserializationStrategy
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

object CredentialsSerializer : GeneratedSerializer<Credentials> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("fr.ixvator.repositories.messaging.entities.api.Credentials", this, 5).apply {
			addElement("post", true)
			addElement("upload_url", true)
			addElement("path", true)
			addElement("content_type", true)
			addElement("uuid", true)
		}
	
	override fun childSerializers(): Array<KSerializer<*>> {
		val jsonFields = Credentials.`$childSerializers`
		// The order must match the descriptor: the map serializer at position 0, then four
		// nullable string serializers.
		return arrayOf(jsonFields[0].value.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)
	}
	
	override fun deserialize(decoder: Decoder): Credentials {
		val jsonFields = Credentials.`$childSerializers`
		var post: Map<*, *>? = null
		var uploadUrl: String? = null
		var path: String? = null
		var contentType: String? = null
		var uuid: String? = null
		// bit i is set once element i has been read
		var mask = 0x00000000
		
		decoder.decodeStructure(descriptor) {
			var shouldDecode = true
			while (shouldDecode) {
				val index = decodeElementIndex(descriptor)
				when (index) {
					DECODE_DONE -> shouldDecode = false
					// The map strategy is cast to Map<*, *>, so the key and value types are set by
					// $childSerializers entry 0 and not here.
					0           -> post = decodeNullableSerializableElement(descriptor, index, jsonFields[index].value as DeserializationStrategy<Map<*, *>>, post)
					1           -> uploadUrl = decodeNullableSerializableElement(descriptor, index, StringSerializer, uploadUrl)
					2           -> path = decodeNullableSerializableElement(descriptor, index, StringSerializer, path)
					3           -> contentType = decodeNullableSerializableElement(descriptor, index, StringSerializer, contentType)
					4           -> uuid = decodeNullableSerializableElement(descriptor, index, StringSerializer, uuid)
					else        -> throw UnknownFieldException(index)
				}
				// Example: an input with only upload_url and uuid sets bits 1 and 4, giving mask 2
				// + 16 = 18.
				if (index != DECODE_DONE) mask = mask or (1 shl index)
			}
		}
		
		// Elements never seen stay null with their bit clear, while an element given as an
		// explicit null also stays null but has its bit set.
		return Credentials(mask, post, uploadUrl, path, contentType, uuid, null)
	}
	
	override fun serialize(encoder: Encoder, obj: Credentials) {
		encoder.encodeStructure(descriptor) {
			Credentials.`write$Self$MessagingRepository_release`(obj, this, descriptor)
		}
	}
	
	override fun typeParametersSerializers(): Array<KSerializer<*>> {
		return arrayOf()
	}
}
