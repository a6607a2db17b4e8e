/*
 * Serializes LandingPageEntity.Content as a structure of twelve optional, nullable list elements.
 * Decoding asks the decoder for element indices until it reports the end. Each list goes into its
 * own local, and a bitmask records which indices appeared; the mask and the lists are then passed
 * to Content's constructor. Encoding opens the structure, hands the value to Content's own write
 * method, and closes it. The element order in the descriptor, the index branches in deserialize
 * and the order of Content's shared child serializer array must all agree.
 */
package fr.ixvator.repositories.landingpage.entities

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ContentSerializer : GeneratedSerializer<LandingPageEntity.Content> {
    /**
     * All twelve elements are added as optional, so input may omit any of them. Each element's
     * position here is the index that deserialize switches on and that selects the entry in the
     * child serializer array.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.landingpage.entities.LandingPageEntity.Content", this, 12).apply {
            addElement("banners", true)
            addElement("customer_reviews", true)
            addElement("image_carrousels", true)
            addElement("adview_carrousels", true)
            addElement("edito_contents", true)
            addElement("image_texts", true)
            addElement("accordions", true)
            addElement("titles", true)
            addElement("texts", true)
            addElement("faqs", true)
            addElement("buttons", true)
            addElement("clickable_images_groups", true)
        }

    /**
     * Content has no type parameters, so there are no type-argument serializers to report.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    @Suppress("UNCHECKED_CAST")
    public override fun deserialize(decoder: Decoder): LandingPageEntity.Content {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // Content's shared serializer array; each entry is unwrapped with .value, and entry n must
        // be the serializer for element n.
        val childSerializers = LandingPageEntity.Content.`$childSerializers`
        // Bit n is set once element n has been decoded.
        var seen = 0
        // Every local starts null, so an element absent from the input reaches the constructor as
        // null with its seen bit clear.
        var localbanners: List<LandingPageEntity.Content.Banner>? = null
        var localcustomerReviews: List<LandingPageEntity.Content.CustomerReview>? = null
        var localimageCarrousels: List<LandingPageEntity.Content.ImageCarrousel>? = null
        var localadviewCarrousels: List<LandingPageEntity.Content.ADViewCarrousel>? = null
        var localeditoContents: List<LandingPageEntity.Content.EditoContent>? = null
        var localimageTexts: List<LandingPageEntity.Content.ImageText>? = null
        var localaccordions: List<LandingPageEntity.Content.Accordion>? = null
        var localtitles: List<LandingPageEntity.Content.Title>? = null
        var localtexts: List<LandingPageEntity.Content.Text>? = null
        var localfaqs: List<LandingPageEntity.Content.Faq>? = null
        var localbuttons: List<LandingPageEntity.Content.Button>? = null
        var localclickableImagesGroups: List<LandingPageEntity.Content.ClickableImagesGroup>? = null
        // Indices arrive in whatever order the decoder yields them. -1 ends the loop, and any
        // index outside 0..11 throws UnknownFieldException.
        mainLoop@ while (true) {
            val index: Int = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    // The current local is passed as the previous value, so the decoder has what
                    // was decoded so far if the same element comes again. The cast is unchecked
                    // because the shared array is typed loosely.
                    localbanners = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, childSerializers[0].value as DeserializationStrategy<List<LandingPageEntity.Content.Banner>?>, localbanners)
                    // Element n sets bit 1 shl n. For example, input holding banners (0x1) and
                    // faqs (0x200) ends with seen = 0x201.
                    seen = seen or 0x1
                }

                1 -> {
                    localcustomerReviews = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, childSerializers[1].value as DeserializationStrategy<List<LandingPageEntity.Content.CustomerReview>?>, localcustomerReviews)
                    seen = seen or 0x2
                }

                2 -> {
                    localimageCarrousels = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, childSerializers[2].value as DeserializationStrategy<List<LandingPageEntity.Content.ImageCarrousel>?>, localimageCarrousels)
                    seen = seen or 0x4
                }

                3 -> {
                    localadviewCarrousels = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, childSerializers[3].value as DeserializationStrategy<List<LandingPageEntity.Content.ADViewCarrousel>?>, localadviewCarrousels)
                    seen = seen or 0x8
                }

                4 -> {
                    localeditoContents = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, childSerializers[4].value as DeserializationStrategy<List<LandingPageEntity.Content.EditoContent>?>, localeditoContents)
                    seen = seen or 0x10
                }

                5 -> {
                    localimageTexts = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, childSerializers[5].value as DeserializationStrategy<List<LandingPageEntity.Content.ImageText>?>, localimageTexts)
                    seen = seen or 0x20
                }

                6 -> {
                    localaccordions = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, childSerializers[6].value as DeserializationStrategy<List<LandingPageEntity.Content.Accordion>?>, localaccordions)
                    seen = seen or 0x40
                }

                7 -> {
                    localtitles = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, childSerializers[7].value as DeserializationStrategy<List<LandingPageEntity.Content.Title>?>, localtitles)
                    seen = seen or 0x80
                }

                8 -> {
                    localtexts = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, childSerializers[8].value as DeserializationStrategy<List<LandingPageEntity.Content.Text>?>, localtexts)
                    seen = seen or 0x100
                }

                9 -> {
                    localfaqs = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, childSerializers[9].value as DeserializationStrategy<List<LandingPageEntity.Content.Faq>?>, localfaqs)
                    seen = seen or 0x200
                }

                10 -> {
                    localbuttons = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, childSerializers[10].value as DeserializationStrategy<List<LandingPageEntity.Content.Button>?>, localbuttons)
                    seen = seen or 0x400
                }

                11 -> {
                    localclickableImagesGroups = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, childSerializers[11].value as DeserializationStrategy<List<LandingPageEntity.Content.ClickableImagesGroup>?>, localclickableImagesGroups)
                    seen = seen or 0x800
                }

                -1 -> break@mainLoop
                else -> throw UnknownFieldException(index)
            }
        }
        // Called only after the loop has hit -1, so the decoder can finish reading the structure
        // before the object is built.
        compositeDecoder.endStructure(descriptor)
        // The seen mask goes first and a trailing null goes last, matching the parameter order of
        // this Content constructor.
        return LandingPageEntity.Content(seen, localbanners, localcustomerReviews, localimageCarrousels, localadviewCarrousels, localeditoContents, localimageTexts, localaccordions, localtitles, localtexts, localfaqs, localbuttons, localclickableImagesGroups, null)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = LandingPageEntity.Content.`$childSerializers`
        // Each entry is wrapped with .nullable, matching the nullable list locals that deserialize
        // fills, in the same element order as the descriptor.
        return arrayOf((childSerializers[0].value as KSerializer<Any>).nullable, (childSerializers[1].value as KSerializer<Any>).nullable, (childSerializers[2].value as KSerializer<Any>).nullable, (childSerializers[3].value as KSerializer<Any>).nullable, (childSerializers[4].value as KSerializer<Any>).nullable, (childSerializers[5].value as KSerializer<Any>).nullable, (childSerializers[6].value as KSerializer<Any>).nullable, (childSerializers[7].value as KSerializer<Any>).nullable, (childSerializers[8].value as KSerializer<Any>).nullable, (childSerializers[9].value as KSerializer<Any>).nullable, (childSerializers[10].value as KSerializer<Any>).nullable, (childSerializers[11].value as KSerializer<Any>).nullable)
    }

    public override fun serialize(encoder: Encoder, value: LandingPageEntity.Content) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // Content's own write method chooses how each field is written; this method only opens and
        // closes the structure around it.
        LandingPageEntity.Content.`write$Self$LandingPageRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

}
