/*
 * Converts TrackedAdsCallsInformationResponse, made of a total_calls integer and an optional calls
 * list of TrackedAdsCallInformationItemResponse. The list serializer is not built here. Both
 * deserialize and childSerializers take it from slot 1 of the entity's `$childSerializers` array
 * and cast it, so they stay consistent only while that slot holds the list serializer. Decoded
 * elements are tracked in a presence mask that is handed to the entity constructor.
 */
package app.wellaDor

import fr.ixvator.repositories.wellaDor.internal.entities.TrackedAdsCallInformationItemResponse
import fr.ixvator.repositories.wellaDor.internal.entities.TrackedAdsCallsInformationResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TrackedAdsCallsInformationResponseSerializer :
	GeneratedSerializer<TrackedAdsCallsInformationResponse> {

	override val descriptor: SerialDescriptor
	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

	override fun deserialize(decoder: Decoder): TrackedAdsCallsInformationResponse {
		val descriptor = descriptor
		val composite = decoder.beginStructure(descriptor)
		// The array is fetched once before the loop; slot 1 is unwrapped through .value only when
		// the calls element appears.
		val types = TrackedAdsCallsInformationResponse.`$childSerializers`
		// Bit mask of the elements present in the input
		var seen = 0
		// 0 is only a placeholder, because the int has no null state. When total_calls is absent
		// the value stays 0, and only the clear bit 1 in seen shows that it was missing.
		var totalCalls = 0
		var calls: List<TrackedAdsCallInformationItemResponse>? = null
		loop@ while (true) {
			val index = composite.decodeElementIndex(descriptor)
			when (index) {
				-1 -> break@loop
				0 -> {
					totalCalls = composite.decodeIntElement(descriptor, 0)
					seen = seen or 1
				}
				1 -> {
					calls = composite.decodeNullableSerializableElement<List<TrackedAdsCallInformationItemResponse>>(
						descriptor, 1,
						types[1].value as DeserializationStrategy<List<TrackedAdsCallInformationItemResponse>>,
						calls
					)
					seen = seen or 2
				}
				else -> throw UnknownFieldException(index)
			}
		}
		composite.endStructure(descriptor)
		// An input carrying both keys gives seen = 1 or 2 = 3. One carrying only total_calls gives
		// 1 and a null calls list.
		return TrackedAdsCallsInformationResponse(seen, totalCalls, calls, null)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		val typeSerial = TrackedAdsCallsInformationResponse.`$childSerializers`
		return arrayOf(
			Int.serializer(),
			(typeSerial[1].value as KSerializer<Any>).nullable
		)
	}

	override fun serialize(encoder: Encoder, value: TrackedAdsCallsInformationResponse) {
		val descriptor = descriptor
		val composite = encoder.beginStructure(descriptor)
		TrackedAdsCallsInformationResponse.`write$Self$WellaDorRepository`(value, composite, descriptor)
		composite.endStructure(descriptor)
	}

	init {
		val pluginDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.wellaDor.internal.entities.TrackedAdsCallsInformationResponse", this, 2)
		// total_calls is marked required and calls optional. Their order gives indices 0 and 1,
		// which deserialize and childSerializers rely on.
		pluginDescriptor.addElement("total_calls", isOptional = false)
		pluginDescriptor.addElement("calls", isOptional = true)
		descriptor = pluginDescriptor
	}
}
