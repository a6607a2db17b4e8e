/*
 * Converts PlaceHolderConfigRequest.Classified.Owner, the owner element of ClassifiedSerializer,
 * through two optional nullable strings, user_id and type. deserialize collects them in any order
 * with a bit mask of the keys read and passes mask and values to the constructor. serialize wraps
 * the class's own field writer in beginStructure and endStructure calls.
 */
package com.fenlelia.domains.zalvavo.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object OwnerSerializer :
	GeneratedSerializer<PlaceHolderConfigRequest.Classified.Owner> {
	/**
	 * user_id is index 0 and type is index 1. UserSerializer declares its first two elements under
	 * the same names and in the same order.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		"com.fenlelia.domains.zalvavo.entities.PlaceHolderConfigRequest.Classified.Owner",
		this,
		2
	).also {
		it.addElement("user_id", isOptional = true)
		it.addElement("type", isOptional = true)
	}

	public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
	public override fun deserialize(decoder: Decoder): PlaceHolderConfigRequest.Classified.Owner {
		val descriptor = descriptor
		val decoder0 = decoder.beginStructure(descriptor)
		var i = 0 // bit set of the element indices that were read
		var userId : String? = null
		var type : String? = null
		var shouldContinue = true
		while (shouldContinue) {
			val index = decoder0.decodeElementIndex(descriptor)
			// -1 ends the loop; any index other than 0 or 1 throws UnknownFieldException.
			when (index) {
				-1 -> shouldContinue = false
				0 -> {
					// The current value is passed as previousValue, so a repeated user_id is
					// decoded with the earlier value available.
					userId = decoder0.decodeNullableSerializableElement(descriptor, 0, String.serializer(), userId)
					i = i or 1
				}
				1 -> {
					type = decoder0.decodeNullableSerializableElement(descriptor, 1, String.serializer(), type)
					i = i or 2
				}
				else -> throw UnknownFieldException(index)
			}
		}
		decoder0.endStructure(descriptor)
		// Example: input carrying only type sets i to 2 and leaves userId null; with both keys
		// present, i is 3.
		return PlaceHolderConfigRequest.Classified.Owner(i, userId, type, null)
	}

	public override fun childSerializers(): Array<KSerializer<*>> {
		val stringSerializer = String.serializer()
		// Slot order matches the descriptor, with one String serializer reused nullable for both.
		return arrayOf(stringSerializer.nullable, stringSerializer.nullable)
	}

	public override fun serialize(encoder: Encoder, value: PlaceHolderConfigRequest.Classified.Owner) {
		val descriptor = descriptor
		val compositeEncoder = encoder.beginStructure(descriptor)
		PlaceHolderConfigRequest.Classified.Owner.`write$Self$ZalvaVo`(value, compositeEncoder, descriptor)
		compositeEncoder.endStructure(descriptor)
	}
}
