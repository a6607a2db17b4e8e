/*
 * Reads and writes InactiveJobAd as a structure of six optional, nullable strings: subject, city,
 * zip code, name, index date and first publication date. The descriptor maps these to snake_case
 * names such as "zip_code" and "first_publication_date", and its element order defines the indexes
 * used by childSerializers and by each decode branch. Decoding gathers the values and a six-bit
 * presence mask and passes both to the constructor. Encoding defers to the entity's own write
 * method.
 */
package app.jobstatus

import com.fenlelia.repositories.jobapplicationstatusrepository.entities.InactiveJobAd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object InactiveJobAdSerializer : GeneratedSerializer<InactiveJobAd> {

    override val descriptor: SerialDescriptor

    /**
     * All six entries are nullable strings, listed in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): InactiveJobAd {
        // bit mask of the elements found in the input
        var seen = 0
        // Every value starts at null, so an element that is absent and one sent as null both end
        // up null here; only seen tells them apart.
        var subject: String? = null
        var city: String? = null
        var zipCode: String? = null
        var name: String? = null
        var indexDate: String? = null
        var firstPublicationDate: String? = null
        var shouldDecode = true

        val compositeDecoder = decoder.beginStructure(descriptor)
        while (shouldDecode) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> {
                    // decodeNullableSerializableElement accepts a null in the input and returns
                    // null, and otherwise decodes a string with StringSerializer; the same pattern
                    // repeats for every index.
                    subject =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 0, StringSerializer, subject
                        )
                    seen = seen or 1
                }

                1 -> {
                    city =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 1, StringSerializer, city
                        )
                    seen = seen or 2
                }

                2 -> {
                    zipCode =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 2, StringSerializer, zipCode
                        )
                    seen = seen or 4
                }

                3 -> {
                    name =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 3, StringSerializer, name
                        )
                    seen = seen or 8
                }

                4 -> {
                    indexDate =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 4, StringSerializer, indexDate
                        )
                    seen = seen or 0x10
                }

                5 -> {
                    firstPublicationDate =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 5, StringSerializer, firstPublicationDate
                        )
                    seen = seen or 0x20
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Bits run 1, 2, 4, 8, 0x10 and 0x20 for indexes 0 to 5, so an ad with only subject and
        // city gives seen = 1 or 2 = 3, and one with all six fields gives 0x3F (63).
        return InactiveJobAd(
            seen, subject, city, zipCode, name, indexDate, firstPublicationDate, null
        )
    }

    override fun serialize(encoder: Encoder, value: InactiveJobAd) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        InactiveJobAd.`write$Self$JobApplicationStatusRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    init {
        // The count 6 must equal the number of addElement calls below, and this object is passed
        // so the descriptor can read element descriptors from childSerializers.
        val pluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.fenlelia.repositories.jobapplicationstatusrepository.entities.InactiveJobAd",
                InactiveJobAdSerializer, 6
            )
        // Each element is marked optional; the serial names given here differ from the Kotlin
        // names for zip_code, index_date and first_publication_date.
        pluginGeneratedSerialDescriptor.addElement("subject", true)
        pluginGeneratedSerialDescriptor.addElement("city", true)
        pluginGeneratedSerialDescriptor.addElement("zip_code", true)
        pluginGeneratedSerialDescriptor.addElement("name", true)
        pluginGeneratedSerialDescriptor.addElement("index_date", true)
        pluginGeneratedSerialDescriptor.addElement("first_publication_date", true)
        descriptor = pluginGeneratedSerialDescriptor
    }
}
