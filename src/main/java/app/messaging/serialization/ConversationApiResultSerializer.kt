/*
 * Converts ConversationApiResult to and from kotlinx.serialization encoders and decoders, using
 * nine named elements from conversation_id to pageHash. The descriptor, childSerializers and the
 * when branches in deserialize all use the same position for each element, so positions 0 through
 * 8 must stay aligned across all three. deserialize accepts elements in whatever order the decoder
 * yields them, keeps the latest value of each in a local, and records which ones it saw in a bit
 * mask. It builds the object only after DECODE_DONE. serialize hands the writing to the class's
 * write$Self$MessagingRepository_release method inside an encodeStructure block.
 */
package app.messaging.serialization

import fr.ixvator.repositories.messaging.entities.api.ConversationApiResult
import fr.ixvator.repositories.messaging.entities.api.ItemApiResult
import fr.ixvator.repositories.messaging.entities.api.ItemApiResultSerializer
import fr.ixvator.repositories.messaging.entities.api.RealTimeContextApiResult
import fr.ixvator.repositories.messaging.entities.api.RealTimeContextApiResultSerializer
import java.time.ZonedDateTime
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
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import serializers7.LenientZonedDateTimeSerializer

object ConversationApiResultSerializer : GeneratedSerializer<ConversationApiResult> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("fr.ixvator.repositories.messaging.entities.api.ConversationApiResult", this, 9).apply {
			addElement("conversation_id", false)
			addElement("item", false)
			addElement("last_message_date", false)
			addElement("last_message_preview", true)
			addElement("partners", false)
			addElement("unseen_counter", false)
			addElement("real_time_context", false)
			addElement("read_only", true)
			addElement("pageHash", true)
		}
	
	override fun childSerializers(): Array<KSerializer<*>> {
		val jsonFields = ConversationApiResult.`$childSerializers`
		// The order matches the descriptor. Entry 4 comes from the class's $childSerializers array
		// through .value, the two nullable strings cover last_message_preview and pageHash, and
		// the date uses LenientZonedDateTimeSerializer.
		return arrayOf(StringSerializer, ItemApiResultSerializer, LenientZonedDateTimeSerializer, StringSerializer.nullable, jsonFields[4].value, IntSerializer, RealTimeContextApiResultSerializer, BooleanSerializer, StringSerializer.nullable)
	}
	
	override fun deserialize(decoder: Decoder): ConversationApiResult {
		val jsonFields = ConversationApiResult.`$childSerializers`
		var conversationId: String? = null
		var item: ItemApiResult? = null
		var lastMessageDate: ZonedDateTime? = null
		var lastMessagePreview: String? = null
		var partners: List<*>? = null
		// The primitive locals start at 0 and false, so if unseen_counter or read_only is absent
		// these defaults reach the constructor with their mask bit left clear.
		var unseenCounter = 0
		var realTimeContext: RealTimeContextApiResult? = null
		var isReadOnly = false
		var pageHash: String? = null
		// bit i is set once element i has been read
		var mask = 0x00000000
		
		decoder.decodeStructure(descriptor) {
			var shouldDecode = true
			while (shouldDecode) {
				val index = decodeElementIndex(descriptor)
				when (index) {
					DECODE_DONE -> shouldDecode = false
					0            -> conversationId = decodeStringElement(descriptor, index)
					1            -> item = decodeSerializableElement(descriptor, index, ItemApiResultSerializer, item)
					2            -> lastMessageDate = decodeSerializableElement(descriptor, index, LenientZonedDateTimeSerializer, lastMessageDate)
					3            -> lastMessagePreview = decodeNullableSerializableElement(descriptor, index, StringSerializer, lastMessagePreview)
					// The partners strategy is read from $childSerializers entry 4 and cast to a
					// list strategy, so its element type is fixed there and not here. The current
					// value is passed as previousValue.
					4            -> partners = decodeSerializableElement(descriptor, index, jsonFields[index].value as DeserializationStrategy<List<*>>, partners)
					5            -> unseenCounter = decodeIntElement(descriptor, index)
					6            -> realTimeContext = decodeSerializableElement(descriptor, index, RealTimeContextApiResultSerializer, realTimeContext)
					7            -> isReadOnly = decodeBooleanElement(descriptor, index)
					8            -> pageHash = decodeNullableSerializableElement(descriptor, index, StringSerializer, pageHash)
					else         -> throw UnknownFieldException(index)
				}
				// The guard is needed because DECODE_DONE is -1, and Kotlin's shl uses only the
				// low five bits of the count, so 1 shl -1 would set bit 31. Example: input with
				// conversation_id, item and read_only gives mask 1 + 2 + 128 = 131.
				if (index != DECODE_DONE) mask = mask or (1 shl index)
			}
		}
		
		// After the mask, the arguments follow element order, and the trailing null is passed as
		// is.
		return ConversationApiResult(mask, conversationId, item, lastMessageDate, lastMessagePreview, partners, unseenCounter, realTimeContext, isReadOnly, pageHash, null)
	}
	
	override fun serialize(encoder: Encoder, obj: ConversationApiResult) {
		encoder.encodeStructure(descriptor) {
			ConversationApiResult.`write$Self$MessagingRepository_release`(obj, this, descriptor)
		}
	}
	
	override fun typeParametersSerializers(): Array<KSerializer<*>> {
		return arrayOf()
	}
}
