/*
 * Converts PlaceHolderConfigResponse.Entity through three elements: a LocationKey, a nullable
 * placeholder config and a tracking entity. Each element is handled by a serializer imported from
 * another package. Unlike the request serializers, location_key and tracking_front are marked
 * non-optional and read with the non-null decodeSerializableElement; only placeholder_config is
 * decoded as nullable. Decoding records which elements arrived in a bit mask passed to the
 * constructor, and encoding delegates the field writes to the class.
 */
package com.fenlelia.domains.zalvavo.entities

import com.fenlelia.domains.zalvavo.entities.widgets.PlaceHolderConfigEntity
import com.fenlelia.domains.zalvavo.entities.widgets.PlaceHolderConfigEntitySerializer
import com.fenlelia.domains.zalvavo.entities.widgets.TrackingFrontEntity
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import zalvavo.serializers.LocationKeySerializer
import app.zalvavo.widgets.TrackingFrontEntitySerializer

@OptIn(InternalSerializationApi::class)
object EntitySerializer : GeneratedSerializer<PlaceHolderConfigResponse.Entity> {
	/**
	 * The index order location_key, placeholder_config, tracking_front must match the when
	 * branches below and the childSerializers array.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		"com.fenlelia.domains.zalvavo.entities.PlaceHolderConfigResponse.Entity",
		this,
		3
	).also {
		it.addElement("location_key", isOptional = false)
		it.addElement("placeholder_config", isOptional = true)
		it.addElement("tracking_front", isOptional = false)
	}
	
	public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
	public override fun deserialize(decoder: Decoder): PlaceHolderConfigResponse.Entity {
		val descriptor = descriptor
		val decoder0 = decoder.beginStructure(descriptor)
		var i = 0 // bit set of the element indices that were read
		var locationKey: LocationKey? = null
		var placeholderConfig: PlaceHolderConfigEntity? = null
		var trackingFront: TrackingFrontEntity? = null
		var shouldContinue = true
		while (shouldContinue) {
			// -1 ends the loop; any index above 2 throws UnknownFieldException rather than being
			// skipped.
			val index = decoder0.decodeElementIndex(descriptor)
			when (index) {
				-1 -> shouldContinue = false
				0 -> {
					locationKey = decoder0.decodeSerializableElement(descriptor, 0, LocationKeySerializer.serializer, locationKey)
					i = i or 1
				}
				1 -> {
					placeholderConfig = decoder0.decodeNullableSerializableElement(descriptor, 1, PlaceHolderConfigEntitySerializer.INSTANCE, placeholderConfig)
					i = i or 2
				}
				2 -> {
					trackingFront = decoder0.decodeSerializableElement(descriptor, 2, TrackingFrontEntitySerializer.instance, trackingFront)
					i = i or 4
				}
				else -> throw UnknownFieldException(index)
			}
		}
		decoder0.endStructure(descriptor)
		// Example: input with location_key and tracking_front but no placeholder_config gives i =
		// 1 or 4 = 5, leaving placeholderConfig null. locationKey and trackingFront are nullable
		// locals here, so within this method a missing required key shows up only as an unset bit
		// in i.
		return PlaceHolderConfigResponse.Entity(i, locationKey, placeholderConfig, trackingFront, null)
	}

	public override fun childSerializers(): Array<KSerializer<*>> {
		// Only the middle entry is wrapped as nullable, matching the single nullable decode in
		// deserialize.
		val placeholderConfigSerializer = PlaceHolderConfigEntitySerializer.INSTANCE.nullable
		return arrayOf(LocationKeySerializer.serializer, placeholderConfigSerializer, TrackingFrontEntitySerializer.instance)
	}
	
	public override fun serialize(encoder: Encoder, value: PlaceHolderConfigResponse.Entity) {
		val descriptor = descriptor
		val compositeEncoder = encoder.beginStructure(descriptor)
		PlaceHolderConfigResponse.Entity.`write$Self$ZalvaVo`(value, compositeEncoder, descriptor)
		compositeEncoder.endStructure(descriptor)
	}
}
