/*
 * Converts TrackedAdParamsResponse to and from a flat structure of six optional, nullable string
 * elements: regdate, mileage, fuel, gearbox, square and rooms. TrackedAdDetailResponseSerializer
 * uses it for its nested ad_params element. Deserialize collects whichever elements appear into
 * local variables plus a presence mask, then builds the entity from them. Serialize delegates to
 * the entity's write$Self method. The init block lays out the descriptor, and its element order is
 * the one the other members depend on.
 */
package app.wellaDor

import fr.ixvator.repositories.wellaDor.internal.entities.TrackedAdParamsResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TrackedAdParamsResponseSerializer :
	GeneratedSerializer<TrackedAdParamsResponse> {

	override val descriptor: SerialDescriptor
	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

	override fun deserialize(decoder: Decoder): TrackedAdParamsResponse {
		val descriptor = descriptor
		val composite = decoder.beginStructure(descriptor)
		// Bit mask of the elements present in the input
		var seen = 0
		var regdate: String? = null
		var mileage: String? = null
		var fuel: String? = null
		var gearbox: String? = null
		var square: String? = null
		var rooms: String? = null
		// Each branch i sets bit 1 shl i. An input holding only fuel and rooms ends with seen = 4
		// or 0x20 = 0x24 (36). A repeated key is decoded again and its bit simply stays set. An
		// index outside 0..5 throws UnknownFieldException.
		loop@ while (true) {
			val index = composite.decodeElementIndex(descriptor)
			when (index) {
				-1 -> break@loop
				0 -> {
					regdate = composite.decodeNullableSerializableElement(
						descriptor,
						0,
						String.serializer(),
						regdate
					)
					seen = seen or 1
				}
				1 -> {
					mileage = composite.decodeNullableSerializableElement(
						descriptor,
						1,
						String.serializer(),
						mileage
					)
					seen = seen or 2
				}
				2 -> {
					fuel = composite.decodeNullableSerializableElement(
						descriptor,
						2,
						String.serializer(),
						fuel
					)
					seen = seen or 4
				}
				3 -> {
					gearbox = composite.decodeNullableSerializableElement(
						descriptor,
						3,
						String.serializer(),
						gearbox
					)
					seen = seen or 8
				}
				4 -> {
					square = composite.decodeNullableSerializableElement(
						descriptor,
						4,
						String.serializer(),
						square
					)
					seen = seen or 0x10
				}
				5 -> {
					rooms = composite.decodeNullableSerializableElement(
						descriptor,
						5,
						String.serializer(),
						rooms
					)
					seen = seen or 0x20
				}
				else -> throw UnknownFieldException(index)
			}
		}
		composite.endStructure(descriptor)
		// All six values are nullable, so any subset of elements, including none, yields an
		// object. For an empty structure seen is 0 and every field is null.
		return TrackedAdParamsResponse(seen, regdate, mileage, fuel, gearbox, square, rooms, null)
	}

	/**
	 * The descriptor takes its element descriptors from this array, so the six entries must follow
	 * the same order as the addElement calls below.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		val stringNull = String.serializer().nullable
		return arrayOf(stringNull, stringNull, stringNull, stringNull, stringNull, stringNull)
	}

	override fun serialize(encoder: Encoder, value: TrackedAdParamsResponse) {
		val descriptor = descriptor
		val composite = encoder.beginStructure(descriptor)
		TrackedAdParamsResponse.`write$Self$WellaDorRepository`(value, composite, descriptor)
		composite.endStructure(descriptor)
	}

	/**
	 * elementsCount is 6, matching the six addElement calls. Every element is marked optional, so
	 * no key is required in the input.
	 */
	init {
		val pluginDescriptor = PluginGeneratedSerialDescriptor(
			serialName = "fr.ixvator.repositories.wellaDor.internal.entities.TrackedAdParamsResponse",
			generatedSerializer = this,
			elementsCount = 6
		)
		pluginDescriptor.addElement("regdate", isOptional = true)
		pluginDescriptor.addElement("mileage", isOptional = true)
		pluginDescriptor.addElement("fuel", isOptional = true)
		pluginDescriptor.addElement("gearbox", isOptional = true)
		pluginDescriptor.addElement("square", isOptional = true)
		pluginDescriptor.addElement("rooms", isOptional = true)
		descriptor = pluginDescriptor
	}
}
