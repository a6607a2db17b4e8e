/*
 * Converts OldConversationsApiResults, which holds one required list element named conversations,
 * to and from encoded form. The list serializer is not named here: childSerializers and
 * deserialize both take it from entry 0 of the class's $childSerializers array, read through
 * .value. deserialize collects the list and a presence mask and passes both to the constructor.
 * serialize delegates to the class's write$Self$MessagingRepository_release method.
 * OldInboxApiResultSerializer uses this object for its _embedded element.
 */
package app.messaging.serialization

import fr.ixvator.repositories.messaging.entities.api.OldConversationsApiResults
import kotlinx.serialization.DeserializationStrategy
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

object OldConversationsApiResultsSerializer : GeneratedSerializer<OldConversationsApiResults> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("fr.ixvator.repositories.messaging.entities.api.OldConversationsApiResults", this, 1).apply {
			addElement("conversations", false)
		}
	
	override fun childSerializers(): Array<KSerializer<*>> {
		val jsonFields = OldConversationsApiResults.`$childSerializers`
		// There is no nullable wrapper here, unlike the optional elements in the other
		// serializers, because conversations is marked not optional.
		return arrayOf(jsonFields[0].value)
	}
	
	override fun deserialize(decoder: Decoder): OldConversationsApiResults {
		val jsonFields = OldConversationsApiResults.`$childSerializers`
		var conversations: List<*>? = null
		// bit i is set once element i has been read
		var mask = 0x00000000
		
		decoder.decodeStructure(descriptor) {
			var shouldDecode = true
			while (shouldDecode) {
				val index = decodeElementIndex(descriptor)
				when (index) {
					DECODE_DONE -> shouldDecode = false
					// The strategy is cast to a list strategy, so the list's element type is fixed
					// by $childSerializers and not here. The current value goes in as
					// previousValue.
					0           -> conversations = decodeSerializableElement(descriptor, index, jsonFields[index].value as DeserializationStrategy<List<*>>, conversations)
					else        -> throw UnknownFieldException(index)
				}
				if (index != DECODE_DONE) mask = mask or (1 shl index)
			}
		}
		
		// Mask 1 means conversations was read, while mask 0 means the element was absent and
		// conversations is still null.
		return OldConversationsApiResults(mask, conversations, null)
	}
	
	override fun serialize(encoder: Encoder, obj: OldConversationsApiResults) {
		encoder.encodeStructure(descriptor) {
			OldConversationsApiResults.`write$Self$MessagingRepository_release`(obj, this, descriptor)
		}
	}
	
	override fun typeParametersSerializers(): Array<KSerializer<*>> {
		return arrayOf()
	}
}
