/*
 * Converts GetAttachmentUrlResult, which holds a single required string element named url, to and
 * from encoded form. deserialize reads url with decodeStringElement, records its presence as bit 0
 * of a mask, and passes both to the constructor. serialize delegates to the class's
 * write$Self$MessagingRepository_release method inside encodeStructure.
 */
package app.messaging.serialization

import fr.ixvator.repositories.messaging.entities.api.GetAttachmentUrlResult
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object GetAttachmentUrlResultSerializer : GeneratedSerializer<GetAttachmentUrlResult> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("fr.ixvator.repositories.messaging.entities.api.GetAttachmentUrlResult", this, 1).apply {
			// The element is marked not optional and has no null handling, which matches the plain
			// StringSerializer without nullable in childSerializers.
			addElement("url", false)
		}
	
	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(StringSerializer)
	}
	
	override fun deserialize(decoder: Decoder): GetAttachmentUrlResult {
		var url: String? = null
		// bit i is set once element i has been read
		var mask = 0x00000000
		
		decoder.decodeStructure(descriptor) {
			var shouldDecode = true
			while (shouldDecode) {
				val index = decodeElementIndex(descriptor)
				when (index) {
					DECODE_DONE -> shouldDecode = false
					0           -> url = decodeStringElement(descriptor, index)
					else        -> throw UnknownFieldException(index)
				}
				if (index != DECODE_DONE) mask = mask or (1 shl index)
			}
		}
		
		// If url never appears, url stays null and the mask is 0; when url is present the mask is
		// 1.
		return GetAttachmentUrlResult(mask, url, null)
	}
	
	override fun serialize(encoder: Encoder, obj: GetAttachmentUrlResult) {
		encoder.encodeStructure(descriptor) {
			GetAttachmentUrlResult.`write$Self$MessagingRepository_release`(obj, this, descriptor)
		}
	}
	
	override fun typeParametersSerializers(): Array<KSerializer<*>> {
		return arrayOf()
	}
}
