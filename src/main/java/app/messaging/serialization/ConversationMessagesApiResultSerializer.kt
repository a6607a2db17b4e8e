/*
 * Converts ConversationMessagesApiResult to and from encoded form, using three elements
 * (conversationContext, _embedded and suggestedMessages), all marked optional. deserialize hands
 * the first two to OldConversationApiResultSerializer and MessagingApiResultListSerializer, and
 * the third to entry 2 of the class's $childSerializers array. It collects presence bits in a mask
 * before calling the constructor. serialize passes the object to the class's
 * write$Self$MessagingRepository_release method inside encodeStructure.
 */
package app.messaging.serialization

import fr.ixvator.repositories.messaging.entities.api.ConversationMessagesApiResult
import fr.ixvator.repositories.messaging.entities.api.MessagingApiResultList
import fr.ixvator.repositories.messaging.entities.api.OldConversationApiResult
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

object ConversationMessagesApiResultSerializer : GeneratedSerializer<ConversationMessagesApiResult> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("fr.ixvator.repositories.messaging.entities.api.ConversationMessagesApiResult", this, 3).apply {
			addElement("conversationContext", true)
			addElement("_embedded", true)
			addElement("suggestedMessages", true)
		}
	
	override fun childSerializers(): Array<KSerializer<*>> {
		val jsonFields = ConversationMessagesApiResult.`$childSerializers`
		// Each child serializer is wrapped with nullable, which matches the nullable reads in
		// deserialize, and the positions must line up with the descriptor.
		return arrayOf(OldConversationApiResultSerializer.nullable, MessagingApiResultListSerializer.nullable, jsonFields[2].value.nullable)
	}
	
	override fun deserialize(decoder: Decoder): ConversationMessagesApiResult {
		val jsonFields = ConversationMessagesApiResult.`$childSerializers`
		var conversationContext: OldConversationApiResult? = null
		var embedded: MessagingApiResultList? = null
		var suggestedMessages: List<*>? = null
		// bit i is set once element i has been read
		var mask = 0x00000000
		
		decoder.decodeStructure(descriptor) {
			var shouldDecode = true
			while (shouldDecode) {
				val index = decodeElementIndex(descriptor)
				when (index) {
					DECODE_DONE -> shouldDecode = false
					0           -> conversationContext = decodeNullableSerializableElement(descriptor, index, OldConversationApiResultSerializer, conversationContext)
					1           -> embedded = decodeNullableSerializableElement(descriptor, index, MessagingApiResultListSerializer, embedded)
					// The list strategy comes from $childSerializers entry 2 and is cast to a list
					// strategy, so the element type is fixed there and not here.
					2           -> suggestedMessages = decodeNullableSerializableElement(descriptor, index, jsonFields[index].value as DeserializationStrategy<List<*>>, suggestedMessages)
					else        -> throw UnknownFieldException(index)
				}
				// Only indices 0 to 2 reach this line, so the mask ranges from 0 for an empty
				// object to 7 when all three keys were seen. DECODE_DONE is excluded because 1 shl
				// -1 would set bit 31.
				if (index != DECODE_DONE) mask = mask or (1 shl index)
			}
		}
		
		// A key present with an explicit null still sets its bit while its local stays null, so a
		// set bit does not imply a non-null value.
		return ConversationMessagesApiResult(mask, conversationContext, embedded, suggestedMessages, null)
	}
	
	override fun serialize(encoder: Encoder, obj: ConversationMessagesApiResult) {
		encoder.encodeStructure(descriptor) {
			ConversationMessagesApiResult.`write$Self$MessagingRepository_release`(obj, this, descriptor)
		}
	}
	
	override fun typeParametersSerializers(): Array<KSerializer<*>> {
		return arrayOf()
	}
}
