/*
 * Converts PlaceHolderConfigRequest.UserAgent through two optional nullable string elements,
 * device_type and version. Decoding walks the keys the decoder reports, keeps each value and ORs
 * its bit into a mask, then builds the object from the mask and values. Encoding brackets the
 * class's field writer with beginStructure and endStructure.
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
object UserAgentSerializer : GeneratedSerializer<PlaceHolderConfigRequest.UserAgent> {
	/**
	 * device_type is index 0 and version is index 1; deserialize's branches and childSerializers
	 * depend on this order.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		"com.fenlelia.domains.zalvavo.entities.PlaceHolderConfigRequest.UserAgent",
		this,
		2
	).also {
		it.addElement("device_type", isOptional = true)
		it.addElement("version", isOptional = true)
	}
	
	public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
	public override fun deserialize(decoder: Decoder): PlaceHolderConfigRequest.UserAgent {
		val descriptor = descriptor
		val decoder0 = decoder.beginStructure(descriptor)
		var i = 0 // bit set of the element indices that were read
		var deviceType : String? = null
		var version : String? = null
		var shouldContinue = true
		while (shouldContinue) {
			val index = decoder0.decodeElementIndex(descriptor)
			// The loop ends on -1; any index other than 0 or 1 throws UnknownFieldException.
			when (index) {
				-1 -> shouldContinue = false
				0 -> {
					deviceType = decoder0.decodeNullableSerializableElement(descriptor, 0, String.serializer(), deviceType)
					i = i or 1
				}
				1 -> {
					// version is read as a plain String, so no format check is made on it here.
					version = decoder0.decodeNullableSerializableElement(descriptor, 1, String.serializer(), version)
					i = i or 2
				}
				else -> throw UnknownFieldException(index)
			}
		}
		decoder0.endStructure(descriptor)
		// Example: device_type alone gives i = 1, both keys give 3, and an empty structure gives 0
		// with both values null.
		return PlaceHolderConfigRequest.UserAgent(i, deviceType, version, null)
	}

	public override fun childSerializers(): Array<KSerializer<*>> {
		val stringSerializer = String.serializer()
		// Both slots reuse one String serializer, wrapped as nullable to match the decoding.
		return arrayOf(stringSerializer.nullable, stringSerializer.nullable)
	}
	
	public override fun serialize(encoder: Encoder, value: PlaceHolderConfigRequest.UserAgent) {
		val descriptor = descriptor
		val compositeEncoder = encoder.beginStructure(descriptor)
		PlaceHolderConfigRequest.UserAgent.`write$Self$ZalvaVo`(value, compositeEncoder, descriptor)
		compositeEncoder.endStructure(descriptor)
	}
}
