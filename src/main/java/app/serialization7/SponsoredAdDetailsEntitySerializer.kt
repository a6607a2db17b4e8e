/*
 * Converts SponsoredAdDetailsEntity to and from a kotlinx.serialization structure of twenty-two
 * elements. deserialize loops over the element indices the decoder reports, stores each value in a
 * local, sets the matching bit of a mask, and passes the mask and values to the entity constructor
 * once the decoder signals the end. Only page, at index 2, is required and read as a plain string;
 * every other element is optional and read with a nullable decoder. serialize leaves element
 * writing to the entity's write$Self$LibertixRepository_release between beginStructure and
 * endStructure, and the size list uses a serializer cached lazily on the entity.
 */
package app.serialization7

import fr.ixvator.repositories.libertixrepository.entities.SponsoredAdDetailsEntity
import kotlinx.serialization.DeserializationStrategy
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

/**
 * SponsoredAdSettingEntitySerializer also uses this object to read and write its nested settings
 * element.
 */
@OptIn(InternalSerializationApi::class)
public object SponsoredAdDetailsEntitySerializer : GeneratedSerializer<SponsoredAdDetailsEntity> {
	
	/**
	 * Index 2 (page) is the only element registered as non-optional; the true flag marks the other
	 * twenty-one as optional. The serial name LBCSearchAdType is the key the input must spell,
	 * even though the local variable is lbcSearchAdType.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.libertixrepository.entities.SponsoredAdDetailsEntity", this, 22).apply {
		
		addElement("templateHeadlineKey", true)
		
		addElement("templateImageKey", true)
		
		addElement("page", false)
		
		addElement("templateId", true)
		
		addElement("templateContentKey", true)
		
		addElement("templateBodyKey", true)
		
		addElement("amazonPublisherId", true)
		
		addElement("prebidConfigId", true)
		
		addElement("onlyBanner", true)
		
		addElement("size", true)
		
		addElement("amazonSize", true)
		
		addElement("criteoPublisherId", true)
		
		addElement("amazonUuid", true)
		
		addElement("criteoSize", true)
		
		addElement("timeout", true)
		
		addElement("LBCSearchAdType", true)
		
		addElement("adUnitIdAndroid", true)
		
		addElement("onlyNativeWithTemplateId", true)
		
		addElement("interstitialMinWidthPerc", true)
		
		addElement("interstitialMinHeightPerc", true)
		
		addElement("isInterstitial", true)
		
		addElement("orientation", true)
		
	}
	
	/**
	 * Element n sets bit 1 shl n, so bits 0–21 are in use and an Int can track at most 32 elements
	 * this way. Example: input with page and timeout gives 4 or 16384 = 16388, and the other
	 * twenty variables stay null.
	 */
	override fun deserialize(decoder: Decoder): SponsoredAdDetailsEntity {
		val descriptorLocal: SerialDescriptor = descriptor
		val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptorLocal)
		// Only slot 9, the size list, is read from this cache.
		val cacheChildSerializers: Array<Lazy<KSerializer<*>>> = SponsoredAdDetailsEntity.`$childSerializers`
		// bit n is set once element n has been read
		var seenMask: Int = 0
		var templateHeadlineKey: String? = null
		var templateImageKey: String? = null
		var page: String? = null
		var templateId: String? = null
		var templateContentKey: String? = null
		var templateBodyKey: String? = null
		var amazonPublisherId: String? = null
		var prebidConfigId: String? = null
		var onlyBanner: Boolean? = null
		var size: List<String>? = null
		var amazonSize: String? = null
		var criteoPublisherId: String? = null
		var amazonUuid: String? = null
		var criteoSize: String? = null
		var timeout: Int? = null
		var lbcSearchAdType: String? = null
		var adUnitIdAndroid: String? = null
		var onlyNativeWithTemplateId: Boolean? = null
		var interstitialMinWidthPerc: Int? = null
		var interstitialMinHeightPerc: Int? = null
		var isInterstitial: Boolean? = null
		var orientation: String? = null
		var decoding: Boolean = true
		// Runs until decodeElementIndex returns -1. Elements may come in any order, and a later
		// repeat overwrites the earlier value.
		while (decoding) {
			val index: Int = compositeDecoder.decodeElementIndex(descriptorLocal)
			when (index) {
				0 -> {
					seenMask = seenMask or 1
					// An explicit null in the input still sets the bit. The mask therefore tells a
					// key given as null apart from a missing key, even though both leave the
					// variable null.
					templateHeadlineKey = compositeDecoder.decodeNullableSerializableElement(descriptorLocal, 0, String.serializer(), templateHeadlineKey)
				}
				1 -> {
					seenMask = seenMask or 2
					templateImageKey = compositeDecoder.decodeNullableSerializableElement(descriptorLocal, 1, String.serializer(), templateImageKey)
				}
				2 -> {
					seenMask = seenMask or 4
					// page is decoded without a nullable wrapper, matching its non-nullable
					// serializer in childSerializers.
					page = compositeDecoder.decodeStringElement(descriptorLocal, 2)
				}
				3 -> {
					seenMask = seenMask or 8
					templateId = compositeDecoder.decodeNullableSerializableElement(descriptorLocal, 3, String.serializer(), templateId)
				}
				4 -> {
					seenMask = seenMask or 16
					templateContentKey = compositeDecoder.decodeNullableSerializableElement(descriptorLocal, 4, String.serializer(), templateContentKey)
				}
				5 -> {
					seenMask = seenMask or 32
					templateBodyKey = compositeDecoder.decodeNullableSerializableElement(descriptorLocal, 5, String.serializer(), templateBodyKey)
				}
				6 -> {
					seenMask = seenMask or 64
					amazonPublisherId = compositeDecoder.decodeNullableSerializableElement(descriptorLocal, 6, String.serializer(), amazonPublisherId)
				}
				7 -> {
					seenMask = seenMask or 128
					prebidConfigId = compositeDecoder.decodeNullableSerializableElement(descriptorLocal, 7, String.serializer(), prebidConfigId)
				}
				8 -> {
					seenMask = seenMask or 256
					// Boolean, Int and String elements each use their built-in serializer inside
					// the nullable decode call, not a .nullable serializer.
					onlyBanner = compositeDecoder.decodeNullableSerializableElement(descriptorLocal, 8, Boolean.serializer(), onlyBanner)
				}
				9 -> {
					seenMask = seenMask or 512
					// The cached serializer is untyped, so it is cast to a List<String> strategy;
					// the nullable decode call handles a null value itself.
					size = compositeDecoder.decodeNullableSerializableElement(descriptorLocal, 9, cacheChildSerializers[9].value as DeserializationStrategy<List<String>>, size)
				}
				10 -> {
					seenMask = seenMask or 1024
					amazonSize = compositeDecoder.decodeNullableSerializableElement(descriptorLocal, 10, String.serializer(), amazonSize)
				}
				11 -> {
					seenMask = seenMask or 2048
					criteoPublisherId = compositeDecoder.decodeNullableSerializableElement(descriptorLocal, 11, String.serializer(), criteoPublisherId)
				}
				12 -> {
					seenMask = seenMask or 4096
					amazonUuid = compositeDecoder.decodeNullableSerializableElement(descriptorLocal, 12, String.serializer(), amazonUuid)
				}
				13 -> {
					seenMask = seenMask or 8192
					criteoSize = compositeDecoder.decodeNullableSerializableElement(descriptorLocal, 13, String.serializer(), criteoSize)
				}
				14 -> {
					seenMask = seenMask or 16384
					// timeout is only decoded as an Int here; no range or unit is checked.
					timeout = compositeDecoder.decodeNullableSerializableElement(descriptorLocal, 14, Int.serializer(), timeout)
				}
				15 -> {
					seenMask = seenMask or 32768
					lbcSearchAdType = compositeDecoder.decodeNullableSerializableElement(descriptorLocal, 15, String.serializer(), lbcSearchAdType)
				}
				16 -> {
					seenMask = seenMask or 65536
					adUnitIdAndroid = compositeDecoder.decodeNullableSerializableElement(descriptorLocal, 16, String.serializer(), adUnitIdAndroid)
				}
				17 -> {
					seenMask = seenMask or 131072
					onlyNativeWithTemplateId = compositeDecoder.decodeNullableSerializableElement(descriptorLocal, 17, Boolean.serializer(), onlyNativeWithTemplateId)
				}
				18 -> {
					seenMask = seenMask or 262144
					// The width and height percentages are taken as given, with no bound checked.
					interstitialMinWidthPerc = compositeDecoder.decodeNullableSerializableElement(descriptorLocal, 18, Int.serializer(), interstitialMinWidthPerc)
				}
				19 -> {
					seenMask = seenMask or 524288
					interstitialMinHeightPerc = compositeDecoder.decodeNullableSerializableElement(descriptorLocal, 19, Int.serializer(), interstitialMinHeightPerc)
				}
				20 -> {
					seenMask = seenMask or 1048576
					isInterstitial = compositeDecoder.decodeNullableSerializableElement(descriptorLocal, 20, Boolean.serializer(), isInterstitial)
				}
				21 -> {
					seenMask = seenMask or 2097152
					orientation = compositeDecoder.decodeNullableSerializableElement(descriptorLocal, 21, String.serializer(), orientation)
				}
				-1 -> {
					// -1 is CompositeDecoder.DECODE_DONE; any index above 21 throws
					// UnknownFieldException instead.
					decoding = false
				}
				else -> throw UnknownFieldException(index)
			}
		}
		// Closes the structure before construction so the decoder can finish reading it.
		compositeDecoder.endStructure(descriptorLocal)
		// After the mask, the arguments follow descriptor order, and the trailing argument is
		// always null here.
		return SponsoredAdDetailsEntity(seenMask, templateHeadlineKey, templateImageKey, page, templateId, templateContentKey, templateBodyKey, amazonPublisherId, prebidConfigId, onlyBanner, size, amazonSize, criteoPublisherId, amazonUuid, criteoSize, timeout, lbcSearchAdType, adUnitIdAndroid, onlyNativeWithTemplateId, interstitialMinWidthPerc, interstitialMinHeightPerc, isInterstitial, orientation, null)
	}
	
	/**
	 * Writing, including which optional elements are emitted, is left entirely to the entity's
	 * write$Self$LibertixRepository_release function.
	 */
	override fun serialize(encoder: Encoder, value: SponsoredAdDetailsEntity) {
		val descriptorLocal: SerialDescriptor = descriptor
		val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptorLocal)
		SponsoredAdDetailsEntity.`write$Self$LibertixRepository_release`(value, compositeEncoder, descriptorLocal)
		compositeEncoder.endStructure(descriptorLocal)
	}
	
	/**
	 * Must list exactly 22 serializers in descriptor order. Only index 2 is non-nullable, and slot
	 * 9 is cast to KSerializer<Any> so that .nullable can wrap it.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		val cacheChildSerializers: Array<Lazy<KSerializer<*>>> = SponsoredAdDetailsEntity.`$childSerializers`
		return arrayOf<KSerializer<*>>(String.serializer().nullable, String.serializer().nullable, String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, (cacheChildSerializers[9].value as KSerializer<Any>).nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Int.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, Int.serializer().nullable, Int.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)
	}
	
}
