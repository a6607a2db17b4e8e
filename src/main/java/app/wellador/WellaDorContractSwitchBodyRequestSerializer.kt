/*
 * Converts WellaDorContractSwitchBodyRequest to and from five elements: user_id, brand, status,
 * disabled_reason and disabled_comment. The first three are marked required and are decoded with
 * the plain string and boolean element readers. The last two are optional nullable strings.
 * Deserialize gathers the values into locals and a presence mask and then calls the entity
 * constructor. Serialize delegates field output to the entity's write$Self method. As in the other
 * serializers here, descriptor order, childSerializers slots and mask bits must line up.
 */
package app.wellaDor

import fr.ixvator.repositories.wellaDor.internal.entities.WellaDorContractSwitchBodyRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object WellaDorContractSwitchBodyRequestSerializer :
	GeneratedSerializer<WellaDorContractSwitchBodyRequest> {

	override val descriptor: SerialDescriptor
	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

	override fun deserialize(decoder: Decoder): WellaDorContractSwitchBodyRequest {
		val descriptor = descriptor
		val composite = decoder.beginStructure(descriptor)
		// Bit mask of the elements present in the input
		var seen = 0
		var userId: String? = null
		var brand: String? = null
		// false is a placeholder, since a Boolean local cannot be left null here. A missing status
		// stays false with bit 4 clear in seen.
		var status = false
		var disabledReason: String? = null
		var disabledComment: String? = null
		loop@ while (true) {
			val index = composite.decodeElementIndex(descriptor)
			when (index) {
				-1 -> break@loop
				0 -> {
					// user_id and brand both use decodeStringElement, so each yields a non-null
					// String once present.
					userId = composite.decodeStringElement(descriptor, 0)
					seen = seen or 1
				}
				1 -> {
					brand = composite.decodeStringElement(descriptor, 1)
					seen = seen or 2
				}
				2 -> {
					status = composite.decodeBooleanElement(descriptor, 2)
					seen = seen or 4
				}
				// The two disabled_* elements may be null or absent. Either way they leave null in
				// the locals, but an explicit null also sets the element's bit.
				3 -> {
					disabledReason = composite.decodeNullableSerializableElement(
						descriptor,
						3,
						String.serializer(),
						disabledReason
					)
					seen = seen or 8
				}
				4 -> {
					disabledComment = composite.decodeNullableSerializableElement(
						descriptor,
						4,
						String.serializer(),
						disabledComment
					)
					seen = seen or 0x10
				}
				else -> throw UnknownFieldException(index)
			}
		}
		composite.endStructure(descriptor)
		// A request carrying only the three required keys reaches this call with seen = 1 or 2 or
		// 4 = 7. Adding disabled_reason raises it to 15.
		return WellaDorContractSwitchBodyRequest(
			seen,
			userId,
			brand,
			status,
			disabledReason,
			disabledComment,
			null
		)
	}

	/**
	 * The slots follow descriptor order: two plain strings, a boolean, then the nullable string
	 * serializer shared by both disabled_* slots.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		val stringNull = String.serializer().nullable
		return arrayOf(String.serializer(), String.serializer(), Boolean.serializer(), stringNull, stringNull)
	}

	override fun serialize(encoder: Encoder, value: WellaDorContractSwitchBodyRequest) {
		val descriptor = descriptor
		val composite = encoder.beginStructure(descriptor)
		WellaDorContractSwitchBodyRequest.`write$Self$WellaDorRepository`(value, composite, descriptor)
		composite.endStructure(descriptor)
	}

	init {
		val pluginDescriptor = PluginGeneratedSerialDescriptor(
			serialName = "fr.ixvator.repositories.wellaDor.internal.entities.WellaDorContractSwitchBodyRequest",
			generatedSerializer = this,
			elementsCount = 5
		)
		// isOptional = false marks user_id, brand and status as required keys. elementsCount = 5
		// must equal the number of addElement calls.
		pluginDescriptor.addElement("user_id", isOptional = false)
		pluginDescriptor.addElement("brand", isOptional = false)
		pluginDescriptor.addElement("status", isOptional = false)
		pluginDescriptor.addElement("disabled_reason", isOptional = true)
		pluginDescriptor.addElement("disabled_comment", isOptional = true)
		descriptor = pluginDescriptor
	}
}
