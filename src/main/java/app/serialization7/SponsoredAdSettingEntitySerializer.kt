/*
 * Converts SponsoredAdSettingEntity, a record of two strings and one nested details object, to and
 * from a kotlinx.serialization structure. deserialize collects the three elements with a seen-mask
 * and hands the nested object to SponsoredAdDetailsEntitySerializer. serialize leaves element
 * writing to the entity's write$Self$LibertixRepository_release function.
 */
package app.serialization7

import fr.ixvator.repositories.libertixrepository.entities.SponsoredAdDetailsEntity
import fr.ixvator.repositories.libertixrepository.entities.SponsoredAdSettingEntity
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object SponsoredAdSettingEntitySerializer : GeneratedSerializer<SponsoredAdSettingEntity> {
	
	/**
	 * All three elements are registered as non-optional, and indices 0–2 match the when branches
	 * and childSerializers.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.libertixrepository.entities.SponsoredAdSettingEntity", this, 3).apply {
		
		addElement("settingsId", false)
		
		addElement("type", false)
		
		addElement("settings", false)
		
	}
	
	/**
	 * Example: input with only settingsId and settings sets bits 1 and 4, giving seenMask 5 with
	 * type left null.
	 */
	override fun deserialize(decoder: Decoder): SponsoredAdSettingEntity {
		val descriptorLocal: SerialDescriptor = descriptor
		val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptorLocal)
		// bit n is set once element n has been read
		var seenMask: Int = 0
		var settingsId: String? = null
		var type: String? = null
		var settings: SponsoredAdDetailsEntity? = null
		var decoding: Boolean = true
		while (decoding) {
			val index: Int = compositeDecoder.decodeElementIndex(descriptorLocal)
			when (index) {
				0 -> {
					seenMask = seenMask or 1
					// settingsId and type are read as plain strings; only settings accepts null.
					settingsId = compositeDecoder.decodeStringElement(descriptorLocal, 0)
				}
				1 -> {
					seenMask = seenMask or 2
					type = compositeDecoder.decodeStringElement(descriptorLocal, 1)
				}
				2 -> {
					seenMask = seenMask or 4
					// SponsoredAdDetailsEntitySerializer reads the whole nested object, so its
					// rules on page and optional keys apply inside. An explicit null leaves
					// settings null but still sets bit 4.
					settings = compositeDecoder.decodeNullableSerializableElement(descriptorLocal, 2, SponsoredAdDetailsEntitySerializer, settings)
				}
				-1 -> {
					// -1 ends the loop; any other index outside 0–2 throws UnknownFieldException.
					decoding = false
				}
				else -> throw UnknownFieldException(index)
			}
		}
		compositeDecoder.endStructure(descriptorLocal)
		// The trailing argument is always null here.
		return SponsoredAdSettingEntity(seenMask, settingsId, type, settings, null)
	}
	
	override fun serialize(encoder: Encoder, value: SponsoredAdSettingEntity) {
		val descriptorLocal: SerialDescriptor = descriptor
		val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptorLocal)
		SponsoredAdSettingEntity.`write$Self$LibertixRepository_release`(value, compositeEncoder, descriptorLocal)
		compositeEncoder.endStructure(descriptorLocal)
	}
	
	override fun childSerializers(): Array<KSerializer<*>> {
		// The third entry is the nullable wrapper, matching the nullable decode used for settings.
		return arrayOf<KSerializer<*>>(String.serializer(), String.serializer(), SponsoredAdDetailsEntitySerializer.nullable)
	}
	
}
