/*
 * Converts SponsoredAdDetails, a flat record of 22 elements, to and from kotlinx.serialization's
 * structured encoding. deserialize loops over the element indices the decoder reports, stores each
 * decoded value in a nullable local and sets that element's bit in a mask. The mask and values
 * then go to the class constructor. All elements except page are optional and decoded as nullable,
 * so an element that is missing and one that is present as null both leave the local null, and
 * only the mask tells them apart. serialize wraps the class's own write$Self between
 * beginStructure and endStructure.
 */
package app.serialization6

import fr.ixvator.repositories.libertixrepository.SponsoredAdDetails
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SponsoredAdDetailsSerializer : GeneratedSerializer<SponsoredAdDetails> {
    /**
     * The third argument, 22, must equal the number of addElement calls below, and each element's
     * position is its index in the decode loop and in childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.libertixrepository.SponsoredAdDetails",this,22).apply {
        addElement("templateHeadlineKey",true)
        addElement("templateImageKey",true)
        // page is the only element passed false, meaning it has no default; the other 21 are
        // passed true.
        addElement("page",false)
        addElement("templateId",true)
        addElement("templateContentKey",true)
        addElement("templateBodyKey",true)
        addElement("amazonPublisherId",true)
        addElement("prebidConfigId",true)
        addElement("onlyBanner",true)
        addElement("size",true)
        addElement("amazonSize",true)
        addElement("criteoPublisherId",true)
        addElement("amazonUuid",true)
        addElement("criteoSize",true)
        addElement("timeout",true)
        addElement("LBCSearchAdType",true)
        addElement("adUnitIdAndroid",true)
        addElement("onlyNativeWithTemplateId",true)
        addElement("interstitialMinWidthPerc",true)
        addElement("interstitialMinHeightPerc",true)
        addElement("isInterstitial",true)
        addElement("orientation",true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): SponsoredAdDetails {
        val structureDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(structureDescriptor)
        // Only entry 9, the size list, is read from this class-supplied array; every other element
        // uses a built-in String, Boolean or Int serializer.
        val localSerializers = SponsoredAdDetails.`$childSerializers`

        // Bit n is set once element n has been read.
        var localSerializerMask = 0
        var templateHeadlineKeyField: String? = null
        var templateImageKeyField: String? = null
        var pageField: String? = null
        var templateIdField: String? = null
        var templateContentKeyField: String? = null
        var templateBodyKeyField: String? = null
        var amazonPublisherIdField: String? = null
        var prebidConfigIdField: String? = null
        var onlyBannerField: Boolean? = null
        var sizeField: List<Any>? = null
        var amazonSizeField: String? = null
        var criteoPublisherIdField: String? = null
        var amazonUuidField: String? = null
        var criteoSizeField: String? = null
        var timeoutField: Int? = null
        var ladbcSearchAdTypeField: String? = null
        var adUnitIdAndroidField: String? = null
        var onlyNativeWithTemplateIdField: Boolean? = null
        var interstitialMinWidthPercField: Int? = null
        var interstitialMinHeightPercField: Int? = null
        var isInterstitialField: Boolean? = null
        var orientationField: String? = null

        var elementIndex = 0
        var readLoop = true
        while (readLoop) {
            // decodeElementIndex yields the next element's descriptor index, or -1 once the
            // structure has no more elements.
            elementIndex = compositeDecoder.decodeElementIndex(structureDescriptor)
            when (elementIndex) {
                0 -> {
                    // Here the bit is set before the value is decoded; if the decode throws, the
                    // exception leaves deserialize and the mask is discarded, so this order gives
                    // the same result as setting it afterwards.
                    localSerializerMask = localSerializerMask or 1
                    // A nullable decode accepts an explicit null in the input: the bit is set
                    // while the local stays null, unlike an absent element, which leaves both
                    // unset.
                    templateHeadlineKeyField = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 0,
                            String.serializer(), templateHeadlineKeyField)
                }

                1 -> {
                    localSerializerMask = localSerializerMask or 2
                    templateImageKeyField = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 1,
                            String.serializer(), templateImageKeyField)
                }

                2 -> {
                    localSerializerMask = localSerializerMask or 4
                    // page is decoded as a non-null string with decodeStringElement, matching its
                    // non-nullable serializer in childSerializers.
                    pageField = compositeDecoder.decodeStringElement(structureDescriptor, 2)
                }

                3 -> {
                    localSerializerMask = localSerializerMask or 8
                    templateIdField = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 3,
                            String.serializer(), templateIdField)
                }

                4 -> {
                    localSerializerMask = localSerializerMask or 16
                    templateContentKeyField = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 4,
                            String.serializer(), templateContentKeyField)
                }

                5 -> {
                    localSerializerMask = localSerializerMask or 32
                    templateBodyKeyField = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 5,
                            String.serializer(), templateBodyKeyField)
                }

                6 -> {
                    localSerializerMask = localSerializerMask or 64
                    amazonPublisherIdField = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 6,
                            String.serializer(), amazonPublisherIdField)
                }

                7 -> {
                    localSerializerMask = localSerializerMask or 128
                    prebidConfigIdField = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 7,
                            String.serializer(), prebidConfigIdField)
                }

                8 -> {
                    // Bit values double with the index: index 8 sets 256 and index 9 sets 512.
                    localSerializerMask = localSerializerMask or 256
                    onlyBannerField = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 8,
                            Boolean.serializer(), onlyBannerField)
                }

                9 -> {
                    localSerializerMask = localSerializerMask or 512
                    // The class-supplied serializer is cast to a nullable list strategy without a
                    // check, and the earlier value is passed on in case the element repeats.
                    sizeField = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 9,
                            localSerializers[9].value as DeserializationStrategy<List<Any>?>, sizeField)
                }

                10 -> {
                    localSerializerMask = localSerializerMask or 1024
                    amazonSizeField = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 10,
                            String.serializer(), amazonSizeField)
                }

                11 -> {
                    localSerializerMask = localSerializerMask or 2048
                    criteoPublisherIdField = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 11,
                            String.serializer(), criteoPublisherIdField)
                }

                12 -> {
                    localSerializerMask = localSerializerMask or 4096
                    amazonUuidField = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 12,
                            String.serializer(), amazonUuidField)
                }

                13 -> {
                    localSerializerMask = localSerializerMask or 8192
                    criteoSizeField = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 13,
                            String.serializer(), criteoSizeField)
                }

                14 -> {
                    localSerializerMask = localSerializerMask or 16384
                    // timeout is read as an Int through the nullable wrapper, so a null in the
                    // input leaves timeoutField null while bit 16384 (2^14) is still set.
                    timeoutField = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 14,
                            Int.serializer(), timeoutField)
                }

                15 -> {
                    localSerializerMask = localSerializerMask or 32768
                    ladbcSearchAdTypeField = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 15,
                            String.serializer(), ladbcSearchAdTypeField)
                }

                16 -> {
                    localSerializerMask = localSerializerMask or 65536
                    adUnitIdAndroidField = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 16,
                            String.serializer(), adUnitIdAndroidField)
                }

                17 -> {
                    // Index 17 sets 131072, which is 2^17.
                    localSerializerMask = localSerializerMask or 131072
                    onlyNativeWithTemplateIdField = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 17,
                            Boolean.serializer(), onlyNativeWithTemplateIdField)
                }

                18 -> {
                    localSerializerMask = localSerializerMask or 262144
                    interstitialMinWidthPercField = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 18,
                            Int.serializer(), interstitialMinWidthPercField)
                }

                19 -> {
                    localSerializerMask = localSerializerMask or 524288
                    interstitialMinHeightPercField = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 19,
                            Int.serializer(), interstitialMinHeightPercField)
                }

                20 -> {
                    localSerializerMask = localSerializerMask or 1048576
                    isInterstitialField = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 20,
                            Boolean.serializer(), isInterstitialField)
                }

                21 -> {
                    // The last element, index 21, sets 2097152 (2^21).
                    localSerializerMask = localSerializerMask or 2097152
                    orientationField = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 21,
                            String.serializer(), orientationField)
                }

                -1 -> {
                    // Only -1 ends the loop; any index above 21 reaches the else branch and throws
                    // UnknownFieldException with that index.
                    readLoop = false
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // The structure is closed before the object is built, after the loop has consumed every
        // element.
        compositeDecoder.endStructure(structureDescriptor)

        // Arguments are the mask first, then the 22 values in descriptor order, then null; for
        // example, input with only page gives mask 4 and null for the other 21 values.
        return SponsoredAdDetails(localSerializerMask, templateHeadlineKeyField, templateImageKeyField, pageField, templateIdField, templateContentKeyField, templateBodyKeyField, amazonPublisherIdField, prebidConfigIdField, onlyBannerField, sizeField, amazonSizeField, criteoPublisherIdField, amazonUuidField, criteoSizeField, timeoutField, ladbcSearchAdTypeField, adUnitIdAndroidField, onlyNativeWithTemplateIdField, interstitialMinWidthPercField, interstitialMinHeightPercField, isInterstitialField, orientationField, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val localSerializers = SponsoredAdDetails.`$childSerializers`
        // All entries but index 2 are wrapped with .nullable, matching the nullable decodes; entry
        // 9 is cast to KSerializer<Any> so that .nullable can be applied.
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            (localSerializers[9].value as KSerializer<Any>).nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable
        )
    }

    /**
     * write$Self receives the same descriptor and the open encoder, so the element indices it
     * writes match the ones deserialize reads back.
     */
    override fun serialize(encoder: Encoder, instance: SponsoredAdDetails) {
        val structureDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(structureDescriptor)
        SponsoredAdDetails.`write$Self$LibertixRepository_release`(instance, compositeEncoder, structureDescriptor)
        compositeEncoder.endStructure(structureDescriptor)
    }
}
