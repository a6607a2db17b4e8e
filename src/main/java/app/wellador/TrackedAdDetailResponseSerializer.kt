/*
 * Converts TrackedAdDetailResponse to and from a structure of six optional, nullable elements:
 * subject, price, city, zipcode, img and ad_params. The init block builds the descriptor.
 * Deserialize reads elements in whatever order the decoder reports them and records each one in a
 * presence mask. Serialize leaves the field writing to the entity's write$Self method. Position
 * ties the members together: element i in the descriptor, slot i in childSerializers, branch i in
 * deserialize and bit 1 shl i in the mask must all refer to the same field. The ad_params element
 * is decoded by TrackedAdParamsResponseSerializer, so that object's shape becomes part of this
 * one.
 */
package app.wellaDor

import fr.ixvator.repositories.wellaDor.internal.entities.TrackedAdDetailResponse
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

object TrackedAdDetailResponseSerializer :
	GeneratedSerializer<TrackedAdDetailResponse> {

	/**
	 * This has no initializer; the init block assigns it once, when the object is first used.
	 */
	override val descriptor: SerialDescriptor
	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

	override fun deserialize(decoder: Decoder): TrackedAdDetailResponse {
		val descriptor = descriptor
		val composite = decoder.beginStructure(descriptor)
		// Bit mask of the elements present in the input
		var seen = 0
		var subject: String? = null
		var price: Float? = null
		var city: String? = null
		var zipcode: String? = null
		var img: String? = null
		var adParams: TrackedAdParamsResponse? = null
		// The loop ends when the decoder returns -1, and any index outside 0..5 throws
		// UnknownFieldException. Reading subject and img gives seen = 1 or 0x10 = 0x11 (17). An
		// explicit null still sets its bit, so a null value stays distinct from an absent key.
		loop@ while (true) {
			val index = composite.decodeElementIndex(descriptor)
			when (index) {
				-1 -> break@loop
				0 -> {
					subject = composite.decodeNullableSerializableElement(
						descriptor,
						0,
						String.serializer(),
						subject
					)
					seen = seen or 1
				}
				1 -> {
					price = composite.decodeNullableSerializableElement(
						descriptor,
						1,
						Float.serializer(),
						price
					)
					seen = seen or 2
				}
				2 -> {
					city = composite.decodeNullableSerializableElement(
						descriptor,
						2,
						String.serializer(),
						city
					)
					seen = seen or 4
				}
				3 -> {
					zipcode = composite.decodeNullableSerializableElement(
						descriptor,
						3,
						String.serializer(),
						zipcode
					)
					seen = seen or 8
				}
				4 -> {
					img = composite.decodeNullableSerializableElement(
						descriptor,
						4,
						String.serializer(),
						img
					)
					seen = seen or 0x10
				}
				5 -> {
					adParams = composite.decodeNullableSerializableElement(
						descriptor,
						5,
						TrackedAdParamsResponseSerializer,
						adParams
					)
					seen = seen or 0x20
				}
				else -> throw UnknownFieldException(index)
			}
		}
		composite.endStructure(descriptor)
		// Elements that were never read stay null and keep their bits clear in the mask passed
		// here.
		return TrackedAdDetailResponse(seen, subject, price, city, zipcode, img, adParams, null)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		val stringNull = String.serializer().nullable
		return arrayOf(
			stringNull,
			Float.serializer().nullable,
			stringNull,
			stringNull,
			stringNull,
			TrackedAdParamsResponseSerializer.nullable
		)
	}

	/**
	 * This only opens and closes the structure; which fields are written is decided inside the
	 * entity's write$Self method.
	 */
	override fun serialize(encoder: Encoder, value: TrackedAdDetailResponse) {
		val descriptor = descriptor
		val composite = encoder.beginStructure(descriptor)
		TrackedAdDetailResponse.`write$Self$WellaDorRepository`(value, composite, descriptor)
		composite.endStructure(descriptor)
	}

	/**
	 * The addElement order fixes the indices that deserialize switches on. Inserting a name in the
	 * middle shifts every later index, bit and childSerializers slot. elementsCount must equal the
	 * number of addElement calls.
	 */
	init {
		val pluginDescriptor = PluginGeneratedSerialDescriptor(
			serialName = "fr.ixvator.repositories.wellaDor.internal.entities.TrackedAdDetailResponse",
			generatedSerializer = this,
			elementsCount = 6
		)
		pluginDescriptor.addElement("subject", isOptional = true)
		pluginDescriptor.addElement("price", isOptional = true)
		pluginDescriptor.addElement("city", isOptional = true)
		pluginDescriptor.addElement("zipcode", isOptional = true)
		pluginDescriptor.addElement("img", isOptional = true)
		pluginDescriptor.addElement("ad_params", isOptional = true)
		descriptor = pluginDescriptor
	}
}
