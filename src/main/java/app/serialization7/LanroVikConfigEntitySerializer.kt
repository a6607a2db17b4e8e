/*
 * Converts LanroVikConfigEntity to and from a kotlinx.serialization structure of eight elements.
 * deserialize reads elements in whatever order the decoder reports them, records each arrival in a
 * bitmask, and hands the mask and the collected values to the entity constructor. serialize opens
 * the structure, lets the entity's write$Self$LibertixRepository_release function write the
 * elements, and closes it. The three list elements use serializers cached lazily on the entity,
 * and both deserialize and childSerializers read them by slot.
 */
package app.serialization7

import fr.ixvator.repositories.libertixrepository.entities.PageSettingEntity
import fr.ixvator.repositories.libertixrepository.entities.SponsoredAdEntity
import fr.ixvator.repositories.libertixrepository.entities.SponsoredAdSettingEntity
import fr.ixvator.repositories.libertixrepository.entities.LanroVikConfigEntity
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for LanroVikConfigEntity; element index n in the descriptor matches bit n of the
 * seen mask and slot n of the cached serializers.
 */
@OptIn(InternalSerializationApi::class)
public object LanroVikConfigEntitySerializer : GeneratedSerializer<LanroVikConfigEntity> {
	
	/**
	 * All eight elements are marked non-optional. Their order fixes indices 0–7, so any reordering
	 * here must be matched in the when branches of deserialize and in childSerializers.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.libertixrepository.entities.LanroVikConfigEntity", this, 8).apply {
		
		addElement("uuid", false)
		
		addElement("versionUuid", false)
		
		addElement("dynamicConditionExpression", false)
		
		addElement("platform", false)
		
		addElement("groupName", false)
		
		addElement("categorySettings", false)
		
		addElement("sponsoredAdSettings", false)
		
		addElement("pageSettings", false)
		
	}
	
	/**
	 * Example: input holding only uuid and platform sets bits 1 and 8, so seenMask is 9 and the
	 * other six variables are still null when passed on.
	 */
	override fun deserialize(decoder: Decoder): LanroVikConfigEntity {
		val descriptorLocal: SerialDescriptor = descriptor
		val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptorLocal)
		// Reading .value on a slot creates that serializer on first use; only slots 5–7 are read.
		val cacheChildSerializers: Array<Lazy<KSerializer<*>>> = LanroVikConfigEntity.`$childSerializers`
		// bit n is set once element n has been read
		var seenMask: Int = 0
		var uuid: String? = null
		var versionUuid: String? = null
		var dynamicConditionExpression: String? = null
		var platform: String? = null
		var groupName: String? = null
		// Held as Any? because the cached serializers are untyped; the cast to a list type happens
		// only at construction.
		var categorySettings: Any? = null
		var sponsoredAdSettings: Any? = null
		var pageSettings: Any? = null
		var decoding: Boolean = true
		while (decoding) {
			// Indices arrive in input order, not descriptor order, and a repeated element
			// overwrites the earlier value.
			val index: Int = compositeDecoder.decodeElementIndex(descriptorLocal)
			when (index) {
				0 -> {
					seenMask = seenMask or 1
					uuid = compositeDecoder.decodeStringElement(descriptorLocal, 0)
				}
				1 -> {
					seenMask = seenMask or 2
					versionUuid = compositeDecoder.decodeStringElement(descriptorLocal, 1)
				}
				2 -> {
					seenMask = seenMask or 4
					dynamicConditionExpression = compositeDecoder.decodeStringElement(descriptorLocal, 2)
				}
				3 -> {
					seenMask = seenMask or 8
					platform = compositeDecoder.decodeStringElement(descriptorLocal, 3)
				}
				4 -> {
					seenMask = seenMask or 16
					groupName = compositeDecoder.decodeStringElement(descriptorLocal, 4)
				}
				5 -> {
					seenMask = seenMask or 32
					// The value read so far is passed as previousValue, so a repeated element
					// reaches the serializer together with the earlier result.
					categorySettings = compositeDecoder.decodeSerializableElement(descriptorLocal, 5, cacheChildSerializers[5].value as DeserializationStrategy<Any?>, categorySettings)
				}
				6 -> {
					seenMask = seenMask or 64
					sponsoredAdSettings = compositeDecoder.decodeSerializableElement(descriptorLocal, 6, cacheChildSerializers[6].value as DeserializationStrategy<Any?>, sponsoredAdSettings)
				}
				7 -> {
					seenMask = seenMask or 128
					pageSettings = compositeDecoder.decodeSerializableElement(descriptorLocal, 7, cacheChildSerializers[7].value as DeserializationStrategy<Any?>, pageSettings)
				}
				-1 -> {
					// -1 is CompositeDecoder.DECODE_DONE, the decoder's signal that no elements
					// remain; any other unexpected index throws UnknownFieldException below.
					decoding = false
				}
				else -> throw UnknownFieldException(index)
			}
		}
		// Runs after the loop and before construction so the decoder finishes the structure.
		compositeDecoder.endStructure(descriptorLocal)
		// The casts are unchecked, and the trailing argument is always null here.
		return LanroVikConfigEntity(seenMask, uuid, versionUuid, dynamicConditionExpression, platform, groupName, categorySettings as List<SponsoredAdEntity>?, sponsoredAdSettings as List<SponsoredAdSettingEntity>?, pageSettings as List<PageSettingEntity>?, null)
	}
	
	override fun serialize(encoder: Encoder, value: LanroVikConfigEntity) {
		val descriptorLocal: SerialDescriptor = descriptor
		val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptorLocal)
		LanroVikConfigEntity.`write$Self$LibertixRepository_release`(value, compositeEncoder, descriptorLocal)
		compositeEncoder.endStructure(descriptorLocal)
	}
	
	/**
	 * The order matches the descriptor: five plain String serializers, then the cached list
	 * serializers for slots 5–7.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		val cacheChildSerializers: Array<Lazy<KSerializer<*>>> = LanroVikConfigEntity.`$childSerializers`
		return arrayOf<KSerializer<*>>(String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), cacheChildSerializers[5].value, cacheChildSerializers[6].value, cacheChildSerializers[7].value)
	}
	
}
