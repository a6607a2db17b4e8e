/*
 * Converts OldInboxApiResult, a wrapper with one optional element named _embedded, to and from
 * encoded form. The nested value is handled by OldConversationsApiResultsSerializer wrapped with
 * nullable, so the element may be absent or null. deserialize tracks presence as bit 0 of a mask
 * and passes the mask and the value to the constructor. serialize delegates to the class's
 * write$Self$MessagingRepository_release method.
 */
package app.messaging.serialization

import fr.ixvator.repositories.messaging.entities.api.OldConversationsApiResults
import fr.ixvator.repositories.messaging.entities.api.OldInboxApiResult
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

object OldInboxApiResultSerializer : GeneratedSerializer<OldInboxApiResult> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("fr.ixvator.repositories.messaging.entities.api.OldInboxApiResult", this, 1).apply {
			// The leading underscore is part of the element name as it must appear in the encoded
			// input.
			addElement("_embedded", true)
		}
	
	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(OldConversationsApiResultsSerializer.nullable)
	}
	
	override fun deserialize(decoder: Decoder): OldInboxApiResult {
		var embedded: OldConversationsApiResults? = null
		// bit i is set once element i has been read
		var mask = 0x00000000
		
		decoder.decodeStructure(descriptor) {
			var shouldDecode = true
			while (shouldDecode) {
				val index = decodeElementIndex(descriptor)
				when (index) {
					DECODE_DONE -> shouldDecode = false
					// A null in the input still sets bit 0 afterwards, so mask 1 with embedded
					// null means the key was present with a null value.
					0           -> embedded = decodeNullableSerializableElement(descriptor, index, OldConversationsApiResultsSerializer, embedded)
					else        -> throw UnknownFieldException(index)
				}
				if (index != DECODE_DONE) mask = mask or (1 shl index)
			}
		}
		
		// If _embedded is absent, embedded stays null and the mask is 0.
		return OldInboxApiResult(mask, embedded, null)
	}
	
	override fun serialize(encoder: Encoder, obj: OldInboxApiResult) {
		encoder.encodeStructure(descriptor) {
			OldInboxApiResult.`write$Self$MessagingRepository_release`(obj, this, descriptor)
		}
	}
	
	override fun typeParametersSerializers(): Array<KSerializer<*>> {
		return arrayOf()
	}
}
