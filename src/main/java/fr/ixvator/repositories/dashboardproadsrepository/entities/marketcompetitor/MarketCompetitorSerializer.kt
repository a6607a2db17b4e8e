/*
 * Reads and writes a market competitor entry, using a descriptor that names six elements by index.
 * deserialize walks the decoder's element indices into local variables and builds the
 * MarketCompetitor once the structure ends. serialize hands the value to the class's
 * write$Self$BeldeVikAdsRepository helper. The descriptor, the when branches and childSerializers
 * must keep the same index order, and only id is required.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities.marketcompetitor

import fr.ixvator.core.Price
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers3.DecimalPriceSerializer
import serializers7.ZonedDateTimeSerializer
import java.time.ZonedDateTime

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object MarketCompetitorSerializer : GeneratedSerializer<BeldeVikAdsMarketCompetitorResponse.MarketCompetitor> {
    override val descriptor = object : PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.dashboardproadsrepository.entities.marketcompetitor.BeldeVikAdsMarketCompetitorResponse.MarketCompetitor",
        this@MarketCompetitorSerializer,
        6,
    ) {
        init {
            // Index 0 is the only required element. The other five are marked optional and stay
            // null when absent.
            addElement("id", isOptional = false)
            addElement("title", isOptional = true)
            addElement("price", isOptional = true)
            addElement("image_thumb", isOptional = true)
            addElement("created_at", isOptional = true)
            addElement("created_since_days", isOptional = true)
        }
    }

    @Suppress("ComplexMethod")
    override fun deserialize(decoder: Decoder): BeldeVikAdsMarketCompetitorResponse.MarketCompetitor {
        // Locals start as null, so a key missing from the input leaves its field null in the
        // result.
        var id: String? = null
        var title: String? = null
        var price: Price? = null
        var imageThumb: String? = null
        var createdAt: ZonedDateTime? = null
        var createdSinceDays: Int? = null

        decoder.decodeStructure(descriptor) {
            var decoding = true
            while (decoding) {
                // Example: {"id":"a1","price":null} yields index 0, then 2, then DECODE_DONE,
                // giving id a1 and every other field null.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> id = decodeStringElement(descriptor, 0)
                    // Each nullable read passes the current local as the previous value, and the
                    // assignment keeps the last read if a key repeats.
                    1 -> title = decodeNullableSerializableElement(descriptor, 1, String.serializer(), title)
                    2 -> price = decodeNullableSerializableElement(descriptor, 2, DecimalPriceSerializer, price)
                    3 -> imageThumb = decodeNullableSerializableElement(descriptor, 3, String.serializer(), imageThumb)
                    4 -> createdAt = decodeNullableSerializableElement(descriptor, 4, ZonedDateTimeSerializer, createdAt)
                    5 -> createdSinceDays = decodeNullableSerializableElement(descriptor, 5, Int.serializer(), createdSinceDays)
                    // DECODE_DONE stops the loop. Any other index outside 0..5 is rejected with
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // id is read with decodeStringElement and never set to null there. A null here therefore
        // means the key was absent, and decoding fails with MissingFieldException naming the
        // descriptor's serial name.
        val nonNullId = id ?: throw MissingFieldException("id", descriptor.serialName)
        return BeldeVikAdsMarketCompetitorResponse.MarketCompetitor(
            id = nonNullId,
            title = title,
            price = price,
            imageThumb = imageThumb,
            createdAt = createdAt,
            createdSinceDays = createdSinceDays,
        )
    }

    @Suppress("NestedBlockDepth")
    override fun serialize(
        encoder: Encoder,
        value: BeldeVikAdsMarketCompetitorResponse.MarketCompetitor
    ) {
        encoder.encodeStructure(descriptor) {
            // Fields are written by the class's write$Self$BeldeVikAdsRepository helper with this
            // descriptor, so encoding follows that helper rather than the decode loop above.
            BeldeVikAdsMarketCompetitorResponse.MarketCompetitor.`write$Self$BeldeVikAdsRepository`(value, this, descriptor)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries line up with descriptor indices 0..5. Only id is non-nullable, matching
        // decodeStringElement above, and price and created_at use DecimalPriceSerializer and
        // ZonedDateTimeSerializer.
        return arrayOf(
            String.serializer(),
            String.serializer().nullable,
            DecimalPriceSerializer.nullable,
            String.serializer().nullable,
            ZonedDateTimeSerializer.nullable,
            Int.serializer().nullable,
        )
    }
}
