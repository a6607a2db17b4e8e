/*
 * Converts TrackedAdsCallInformationItemResponse, a single call record, to and from five elements:
 * answered, total_call_by_phone, phone_number, call_started_at and duration_with_whisper. Only
 * phone_number is marked required, and it is read as a plain non-null string. The other four are
 * optional and nullable. Deserialize fills locals and a presence mask in whatever order the
 * elements arrive, then passes them to the entity constructor. Serialize leaves the field output
 * to the entity's write$Self method.
 */
package app.wellaDor

import fr.ixvator.repositories.wellaDor.internal.entities.TrackedAdsCallInformationItemResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TrackedAdsCallInformationItemResponseSerializer :
	GeneratedSerializer<TrackedAdsCallInformationItemResponse> {

	override val descriptor: SerialDescriptor
	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

	override fun deserialize(decoder: Decoder): TrackedAdsCallInformationItemResponse {
		val descriptor = descriptor
		val composite = decoder.beginStructure(descriptor)
		// Bit mask of the elements present in the input
		var seen = 0
		var answered: Boolean? = null
		var totalCallByPhone: Int? = null
		var phoneNumber: String? = null
		var callStartedAt: String? = null
		var durationWithWhisper: Int? = null
		// Branch i sets bit 1 shl i. A record with answered, phone_number and call_started_at ends
		// with seen = 1 or 4 or 8 = 13. Unknown indices throw UnknownFieldException.
		loop@ while (true) {
			val index = composite.decodeElementIndex(descriptor)
			when (index) {
				-1 -> break@loop
				0 -> {
					answered = composite.decodeNullableSerializableElement<Boolean>(
						descriptor,
						0,
						Boolean.serializer(),
						answered
					)
					seen = seen or 1
				}
				1 -> {
					totalCallByPhone = composite.decodeNullableSerializableElement<Int>(
						descriptor,
						1,
						Int.serializer(),
						totalCallByPhone
					)
					seen = seen or 2
				}
				2 -> {
					// decodeStringElement returns a non-null String and ignores any previous
					// value. This matches the non-nullable String.serializer() at slot 2 of
					// childSerializers.
					phoneNumber = composite.decodeStringElement(descriptor, 2)
					seen = seen or 4
				}
				3 -> {
					callStartedAt = composite.decodeNullableSerializableElement<String>(
						descriptor,
						3,
						String.serializer(),
						callStartedAt
					)
					seen = seen or 8
				}
				4 -> {
					durationWithWhisper = composite.decodeNullableSerializableElement<Int>(
						descriptor,
						4,
						Int.serializer(),
						durationWithWhisper
					)
					seen = seen or 0x10
				}
				else -> throw UnknownFieldException(index)
			}
		}
		composite.endStructure(descriptor)
		// If phone_number never appears, phoneNumber is still null here and bit 4 is clear in the
		// mask.
		return TrackedAdsCallInformationItemResponse(seen, answered, totalCallByPhone, phoneNumber, callStartedAt, durationWithWhisper, null)
	}

	/**
	 * The slot order must match the addElement order in init. Slot 2 is the only one without
	 * nullable, mirroring the required phone_number element.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		Boolean.serializer().nullable,
		Int.serializer().nullable,
		String.serializer(),
		String.serializer().nullable,
		Int.serializer().nullable
	)

	override fun serialize(encoder: Encoder, value: TrackedAdsCallInformationItemResponse) {
		val descriptor = descriptor
		val composite = encoder.beginStructure(descriptor)
		TrackedAdsCallInformationItemResponse.`write$Self$WellaDorRepository`(value, composite, descriptor)
		composite.endStructure(descriptor)
	}

	init {
		// phone_number is the only element added with isOptional = false. The count of 5 must
		// equal the number of addElement calls.
		val pluginDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.wellaDor.internal.entities.TrackedAdsCallInformationItemResponse", this, 5)
		pluginDescriptor.addElement("answered", isOptional = true)
		pluginDescriptor.addElement("total_call_by_phone", isOptional = true)
		pluginDescriptor.addElement("phone_number", isOptional = false)
		pluginDescriptor.addElement("call_started_at", isOptional = true)
		pluginDescriptor.addElement("duration_with_whisper", isOptional = true)
		descriptor = pluginDescriptor
	}
}
