/*
 * Reads and writes TenantLandlordLink as a flat structure of ten optional, nullable elements.
 * deserialize keeps one nullable local per element and fills each from a when branch keyed by
 * element index. Once the decoder signals the end, it passes all ten locals by position to the
 * constructor. childSerializers names the serializer for each index in the same order:
 * CentsPriceSerializer for the price, ZonedDateTimeSerializer for the creation time, and string,
 * boolean and long serializers for the rest. Writing is delegated to
 * TenantLandlordLink.write$Self.
 */
package valtavo.serializers

import serializers7.ZonedDateTimeSerializer
import fr.ixvator.core.Price
import fr.ixvator.repositories.valtavo.entity.TenantLandlordLink
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import serializers3.CentsPriceSerializer
import java.time.ZonedDateTime

@OptIn(InternalSerializationApi::class)
object TenantLandlordLinkSerializer : GeneratedSerializer<TenantLandlordLink> {
    /**
     * The ten addElement calls define indices 0 to 9. The count argument, the when branches and
     * the childSerializers array all depend on this exact order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.valtavo.entity.TenantLandlordLink", this, 10).apply {
            addElement("landlord_user_id", isOptional = true)
            addElement("landlord_user_name", isOptional = true)
            addElement("is_pro", isOptional = true)
            addElement("creation_datetime", isOptional = true)
            addElement("list_id", isOptional = true)
            addElement("ad_title", isOptional = true)
            addElement("ad_thumb_url", isOptional = true)
            addElement("ad_price", isOptional = true)
            addElement("ad_category", isOptional = true)
            addElement("has_shared_document", isOptional = true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): TenantLandlordLink {
        val beginStructure = decoder.beginStructure(descriptor)
        var landlordUserId: String? = null
        var landlordUserName: String? = null
        var isPro: Boolean? = null
        var creationDatetime: ZonedDateTime? = null
        // A nullable Long rather than a 0L placeholder: list_id is optional here, so when it is
        // absent it stays null.
        var listId: Long? = null
        var adTitle: String? = null
        var adThumbUrl: String? = null
        var adPrice: Price? = null
        var adCategory: String? = null
        var hasSharedDocument: Boolean? = null
        var decoding = true
        while (decoding) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            // Elements may arrive in any order and in any subset. Since nothing is required there
            // is no seen-mask, and only an index outside 0 to 9 stops decoding with an exception.
            when (decodeElementIndex) {
                -1 -> decoding = false
                0 -> {
                    landlordUserId = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer, landlordUserId)
                }

                1 -> {
                    landlordUserName = beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer, landlordUserName)
                }

                2 -> {
                    isPro = beginStructure.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer, isPro)
                }

                3 -> {
                    creationDatetime = beginStructure.decodeNullableSerializableElement(descriptor, 3, ZonedDateTimeSerializer, creationDatetime)
                }

                4 -> {
                    listId = beginStructure.decodeNullableSerializableElement(descriptor, 4, LongSerializer, listId)
                }

                5 -> {
                    adTitle = beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer, adTitle)
                }

                6 -> {
                    adThumbUrl = beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer, adThumbUrl)
                }

                7 -> {
                    // The price is read through CentsPriceSerializer, the same serializer the
                    // amount and income elements in these files use.
                    adPrice = beginStructure.decodeNullableSerializableElement(descriptor, 7, CentsPriceSerializer, adPrice)
                }

                8 -> {
                    adCategory = beginStructure.decodeNullableSerializableElement(descriptor, 8, StringSerializer, adCategory)
                }

                9 -> {
                    hasSharedDocument = beginStructure.decodeNullableSerializableElement(descriptor, 9, BooleanSerializer, hasSharedDocument)
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        beginStructure.endStructure(descriptor)
        // The arguments are positional, so their order must follow the constructor's parameters.
        // Several neighbours are all String, such as adTitle and adThumbUrl, so swapping them
        // would still compile.
        return TenantLandlordLink(
            landlordUserId,
            landlordUserName,
            isPro,
            creationDatetime,
            listId,
            adTitle,
            adThumbUrl,
            adPrice,
            adCategory,
            hasSharedDocument
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order mirrors the descriptor. Entries 0, 1, 5, 6 and 8 are all
        // StringSerializer.nullable, so a misplaced entry among them compiles but describes the
        // wrong element.
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable,
            ZonedDateTimeSerializer.nullable,
            LongSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            CentsPriceSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable
        )
    }

    /**
     * The structure is opened and closed here, and only the field writes happen inside
     * TenantLandlordLink.write$Self.
     */
    override fun serialize(encoder: Encoder, value: TenantLandlordLink) {
        val beginStructure = encoder.beginStructure(descriptor)
        TenantLandlordLink.`write$Self`(value, beginStructure, descriptor)
        beginStructure.endStructure(descriptor)
    }
}
