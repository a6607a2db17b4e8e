/*
 * Converts GetCredentialsResult, a wrapper around one required credentials element, to and from
 * encoded form. The nested object is decoded and encoded through CredentialsSerializer, so the
 * inner field names and nullability rules live there. deserialize records presence in a one-bit
 * mask before calling the constructor, and serialize delegates to the class's
 * write$Self$MessagingRepository_release method.
 */
package app.messaging.serialization

import fr.ixvator.repositories.messaging.entities.api.Credentials
import fr.ixvator.repositories.messaging.entities.api.GetCredentialsResult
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

object GetCredentialsResultSerializer : GeneratedSerializer<GetCredentialsResult> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("fr.ixvator.repositories.messaging.entities.api.GetCredentialsResult", this, 1).apply {
			addElement("credentials", false)
		}
	
	override fun childSerializers(): Array<KSerializer<*>> {
		// CredentialsSerializer is used without nullable, in line with the element being marked
		// not optional and read with decodeSerializableElement.
		return arrayOf(CredentialsSerializer)
	}
	
	override fun deserialize(decoder: Decoder): GetCredentialsResult {
		var credentials: Credentials? = null
		// bit i is set once element i has been read
		var mask = 0x00000000
		
		decoder.decodeStructure(descriptor) {
			var shouldDecode = true
			while (shouldDecode) {
				val index = decodeElementIndex(descriptor)
				when (index) {
					DECODE_DONE -> shouldDecode = false
					// The current credentials value is passed as previousValue, and it is null on
					// the first read.
					0           -> credentials = decodeSerializableElement(descriptor, index, CredentialsSerializer, credentials)
					else        -> throw UnknownFieldException(index)
				}
				if (index != DECODE_DONE) mask = mask or (1 shl index)
			}
		}
		
		// The mask is 1 when credentials was read and 0 otherwise, and a missing element leaves
		// credentials null for the constructor.
		return GetCredentialsResult(mask, credentials, null)
	}
	
	override fun serialize(encoder: Encoder, obj: GetCredentialsResult) {
		encoder.encodeStructure(descriptor) {
			GetCredentialsResult.`write$Self$MessagingRepository_release`(obj, this, descriptor)
		}
	}
	
	override fun typeParametersSerializers(): Array<KSerializer<*>> {
		return arrayOf()
	}
}
