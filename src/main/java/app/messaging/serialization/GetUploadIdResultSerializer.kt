/*
 * Converts GetUploadIdResult, which has two required string elements (uploadId and url), to and
 * from encoded form. deserialize reads each with decodeStringElement in whatever order the decoder
 * yields them and sets bit 0 or 1 of a mask as each arrives. It then builds the object from the
 * mask and both strings. serialize delegates to the class's write$Self$MessagingRepository_release
 * method.
 */
package app.messaging.serialization

import fr.ixvator.repositories.messaging.entities.api.GetUploadIdResult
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

object GetUploadIdResultSerializer : GeneratedSerializer<GetUploadIdResult> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("fr.ixvator.repositories.messaging.entities.api.GetUploadIdResult", this, 2).apply {
			addElement("uploadId", false)
			addElement("url", false)
		}
	
	override fun childSerializers(): Array<KSerializer<*>> {
		// Position 0 is uploadId and position 1 is url, matching the descriptor and the when
		// branches below.
		return arrayOf(StringSerializer, StringSerializer)
	}
	
	override fun deserialize(decoder: Decoder): GetUploadIdResult {
		var uploadId: String? = null
		var url: String? = null
		// bit i is set once element i has been read
		var mask = 0x00000000
		
		decoder.decodeStructure(descriptor) {
			var shouldDecode = true
			while (shouldDecode) {
				val index = decodeElementIndex(descriptor)
				when (index) {
					DECODE_DONE -> shouldDecode = false
					0           -> uploadId = decodeStringElement(descriptor, index)
					1           -> url = decodeStringElement(descriptor, index)
					else        -> throw UnknownFieldException(index)
				}
				// The mask is 1 if only uploadId arrived, 2 if only url arrived, 3 for both and 0
				// for neither.
				if (index != DECODE_DONE) mask = mask or (1 shl index)
			}
		}
		
		// A missing element leaves its local null, and the constructor receives that null together
		// with a clear bit.
		return GetUploadIdResult(mask, uploadId, url, null)
	}
	
	override fun serialize(encoder: Encoder, obj: GetUploadIdResult) {
		encoder.encodeStructure(descriptor) {
			GetUploadIdResult.`write$Self$MessagingRepository_release`(obj, this, descriptor)
		}
	}
	
	override fun typeParametersSerializers(): Array<KSerializer<*>> {
		return arrayOf()
	}
}
