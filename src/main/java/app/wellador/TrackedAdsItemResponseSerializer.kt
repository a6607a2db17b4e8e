/*
 * Converts TrackedAdsItemResponse, one tracked ad entry, to and from five elements: deleted,
 * list_id, vertical, ads_details and total_ad_notifications. list_id is the only required element
 * and is read as a non-null string. The rest are nullable, and ads_details nests a whole
 * TrackedAdDetailResponse through TrackedAdDetailResponseSerializer. Deserialize gathers the
 * values plus a presence mask, then calls the entity constructor. Serialize lets the entity's
 * write$Self method write the fields.
 */
package app.wellaDor

import fr.ixvator.repositories.wellaDor.internal.entities.TrackedAdDetailResponse
import fr.ixvator.repositories.wellaDor.internal.entities.TrackedAdsItemResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TrackedAdsItemResponseSerializer : GeneratedSerializer<TrackedAdsItemResponse> {

	override val descriptor: SerialDescriptor
	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

	override fun deserialize(decoder: Decoder): TrackedAdsItemResponse {
		val descriptor = descriptor
		val composite = decoder.beginStructure(descriptor)
		// Bit mask of the elements present in the input
		var seen = 0
		var deleted: Boolean? = null
		var listId: String? = null
		var vertical: String? = null
		var adsDetails: TrackedAdDetailResponse? = null
		var totalAdNotifications: Int? = null
		// Branch i sets bit 1 shl i. An entry with list_id and ads_details gives seen = 2 or 8 =
		// 10. Any other index throws UnknownFieldException.
		loop@ while (true) {
			val index = composite.decodeElementIndex(descriptor)
			when (index) {
				-1 -> break@loop
				0 -> {
					deleted = composite.decodeNullableSerializableElement<Boolean>(
						descriptor,
						0,
						Boolean.serializer(),
						deleted
					)
					seen = seen or 1
				}
				1 -> {
					listId = composite.decodeStringElement(descriptor, 1)
					seen = seen or 2
				}
				2 -> {
					vertical = composite.decodeNullableSerializableElement<String>(
						descriptor,
						2,
						String.serializer(),
						vertical
					)
					seen = seen or 4
				}
				3 -> {
					// The whole nested object is decoded by TrackedAdDetailResponseSerializer's
					// own element loop before control returns to this loop.
					adsDetails = composite.decodeNullableSerializableElement<TrackedAdDetailResponse>(
						descriptor, 3,
						TrackedAdDetailResponseSerializer,
						adsDetails
					)
					seen = seen or 8
				}
				4 -> {
					totalAdNotifications = composite.decodeNullableSerializableElement<Int>(
						descriptor,
						4,
						Int.serializer(),
						totalAdNotifications
					)
					seen = seen or 0x10
				}
				else -> throw UnknownFieldException(index)
			}
		}
		composite.endStructure(descriptor)
		// When list_id is missing, listId is still null and bit 2 is clear in the mask passed
		// here.
		return TrackedAdsItemResponse(seen, deleted, listId, vertical, adsDetails, totalAdNotifications, null)
	}

	/**
	 * This array follows descriptor order. Slot 1 is non-nullable to match the required list_id,
	 * and slot 3 reuses the nested detail serializer wrapped as nullable.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		Boolean.serializer().nullable,
		String.serializer(),
		String.serializer().nullable,
		TrackedAdDetailResponseSerializer.nullable,
		Int.serializer().nullable
	)

	override fun serialize(encoder: Encoder, value: TrackedAdsItemResponse) {
		val descriptor = descriptor
		val composite = encoder.beginStructure(descriptor)
		TrackedAdsItemResponse.`write$Self$WellaDorRepository`(value, composite, descriptor)
		composite.endStructure(descriptor)
	}

	init {
		// The five addElement calls must stay in the same order as the branches and
		// childSerializers slots above.
		val pluginDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.wellaDor.internal.entities.TrackedAdsItemResponse", this, 5)
		pluginDescriptor.addElement("deleted", isOptional = true)
		pluginDescriptor.addElement("list_id", isOptional = false)
		pluginDescriptor.addElement("vertical", isOptional = true)
		pluginDescriptor.addElement("ads_details", isOptional = true)
		pluginDescriptor.addElement("total_ad_notifications", isOptional = true)
		descriptor = pluginDescriptor
	}
}
