/*
 * Converts DecorationResponse to and from kotlinx.serialization's encoder model, using fifteen
 * optional, nullable elements. The descriptor fixes each element's serial name and index.
 * deserialize walks the indices the decoder reports and decodes each one into a local variable,
 * using the serializer that belongs to that index. It also records which elements were present in
 * a bitmask and passes that mask to the DecorationResponse constructor. childSerializers must list
 * its serializers in the same index order as the descriptor. serialize opens a structure and hands
 * the actual field writing to DecorationResponse's own write method.
 */
package app.obvenex.config

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.DecorationBannerResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.DecorationHelperTextResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.DecorationResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.VisualRepresentationResponse

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import kotlinx.serialization.UnknownFieldException

internal object DecorationResponseSerializer :
    GeneratedSerializer<DecorationResponse> {
    /**
     * The element order below defines indices 0 to 14. Those indices are what decodeElementIndex
     * returns, and the when branches and childSerializers both depend on them. Reordering one of
     * these without the others pairs serial names with the wrong fields.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.obvenex.api.config.entities.definitions.DecorationResponse",
            this,
            15
        ).apply {
            // The true flag marks each element optional. Input may therefore omit any of them, and
            // the matching field then stays null.
            addElement("visual_representation", true)
            addElement("label", true)
            addElement("helper_text", true)
            addElement("helper_modals", true)
            addElement("informational_text", true)
            addElement("placeholder", true)
            addElement("accessible_placeholder", true)
            addElement("is_max_length_visible", true)
            addElement("max_length", true)
            addElement("unit", true)
            addElement("banner", true)
            addElement("is_disabled", true)
            addElement("badge", true)
            addElement("chip", true)
            addElement("anchor", true)
        }

    /**
     * DecorationResponse has no type parameters, so there are no serializers to supply here.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    override fun deserialize(decoder: Decoder): DecorationResponse {
        val descriptor = this.descriptor
        // Opens the object for reading. It must be paired with the endStructure call after the
        // loop.
        val compositeDecoder = decoder.beginStructure(descriptor)
        var maxLength: Int? = null
        var unit: String? = null
        var informationalText: String? = null
        var isDisabled: Boolean? = null
        var accessiblePlaceholder: String? = null
        var isMaxLengthVisible: Boolean? = null
        var chip: String? = null
        var visualRepresentation: VisualRepresentationResponse? = null
        var placeholder: String? = null
        var helperText: DecorationHelperTextResponse? = null
        var helperModals: List<String>? = null
        var label: String? = null
        var anchor: String? = null
        var banner: DecorationBannerResponse? = null
        var badge: String? = null
        // Bit i is set once element i has been decoded. For example, input holding only label
        // (index 1) and max_length (index 8) yields 2 or 256 = 258.
        var bitMask0 = 0
        var shouldDecode = true
        while (shouldDecode) {
            // The decoder reports indices in input order, not descriptor order. It returns -1 once
            // the object is exhausted, which ends the loop, and any index outside 0 to 14 throws
            // UnknownFieldException.
            when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> shouldDecode = false
                0 -> {
                    // The current value goes in as previousValue. If a key appears twice, the
                    // second decode sees the earlier value, and the variable keeps the later
                    // result. The bit is set even when the decoded value is an explicit null.
                    visualRepresentation = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = VisualRepresentationResponseSerializer,
                        previousValue = visualRepresentation
                    )
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    // String.serializer() reads the text, and the result is cast back to String?
                    // because the generic call returns a wider type.
                    label = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        label
                    ) as String?
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    helperText = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = DecorationHelperTextResponseSerializer,
                        previousValue = helperText
                    )
                    bitMask0 = bitMask0 or 4
                }

                3 -> {
                    // The list deserializer comes from DecorationResponse's own child serializer
                    // table at index 3. It is cast to the nullable List<String> strategy this slot
                    // expects.
                    helperModals = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer = DecorationResponse.`$childSerializers`[3].value as DeserializationStrategy<List<String>?>,
                        previousValue = helperModals
                    ) as List<String>?
                    bitMask0 = bitMask0 or 8
                }

                4 -> {
                    informationalText = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        String.serializer(),
                        informationalText
                    ) as String?
                    bitMask0 = bitMask0 or 16
                }

                5 -> {
                    placeholder = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        String.serializer(),
                        placeholder
                    ) as String?
                    bitMask0 = bitMask0 or 32
                }

                6 -> {
                    accessiblePlaceholder = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        String.serializer(),
                        accessiblePlaceholder
                    ) as String?
                    bitMask0 = bitMask0 or 64
                }

                7 -> {
                    isMaxLengthVisible = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        Boolean.serializer(),
                        isMaxLengthVisible
                    ) as Boolean?
                    bitMask0 = bitMask0 or 128
                }

                8 -> {
                    // Int.serializer() is used for max_length, so a value in the input that is not
                    // an integer fails here.
                    maxLength = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        Int.serializer(),
                        maxLength
                    ) as Int?
                    bitMask0 = bitMask0 or 256
                }

                9 -> {
                    unit = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        9,
                        String.serializer(),
                        unit
                    ) as String?
                    bitMask0 = bitMask0 or 512
                }

                10 -> {
                    // The banner element is decoded with BadgeBase, and the result is cast to
                    // DecorationBannerResponse.
                    banner = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        10,
                        BadgeBase,
                        banner
                    ) as DecorationBannerResponse?
                    bitMask0 = bitMask0 or 1024
                }

                11 -> {
                    isDisabled = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        11,
                        Boolean.serializer(),
                        isDisabled
                    ) as Boolean?
                    bitMask0 = bitMask0 or 2048
                }

                12 -> {
                    badge = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        12,
                        String.serializer(),
                        badge
                    ) as String?
                    bitMask0 = bitMask0 or 4096
                }

                13 -> {
                    chip = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        13,
                        String.serializer(),
                        chip
                    ) as String?
                    bitMask0 = bitMask0 or 8192
                }

                14 -> {
                    anchor = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        14,
                        String.serializer(),
                        anchor
                    ) as String?
                    bitMask0 = bitMask0 or 16384
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // The object is closed before construction so the decoder can finish consuming its input
        // before the value is built.
        compositeDecoder.endStructure(descriptor)
        // seen0 carries the presence bitmask alongside every field; any field never seen is passed
        // as null.
        return DecorationResponse(
            seen0 = bitMask0,
            visualRepresentation = visualRepresentation,
            label = label,
            helperText = helperText,
            helperModals = helperModals,
            informationalText = informationalText,
            placeholder = placeholder,
            accessiblePlaceholder = accessiblePlaceholder,
            isMaxLengthVisible = isMaxLengthVisible,
            maxLength = maxLength,
            unit = unit,
            banner = banner,
            isDisabled = isDisabled,
            badge = badge,
            chip = chip,
            anchor = anchor,
            serializationConstructorMarker = null
        )
    }

    /**
     * Returns one serializer per element, in descriptor index order. Each is wrapped as nullable
     * to match the nullable fields, and several String slots reuse the local nullable String
     * serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val nullable = String.serializer().nullable
        val nullable2 = VisualRepresentationResponseSerializer.nullable
        val nullable3 = String.serializer().nullable
        val nullable4 = DecorationHelperTextResponseSerializer.nullable
        // The table entry is cast to KSerializer<Any> so that .nullable can be applied to it.
        val nullable5 = (DecorationResponse.`$childSerializers`[3].value as KSerializer<Any>).nullable
        // Positions run as follows: 0 visual representation, 1 label, 2 helper text, 3 helper
        // modals, 4 to 6 strings, 7 Boolean, 8 Int, 9 String, 10 BadgeBase, 11 Boolean and 12 to
        // 14 strings.
        return arrayOf(
            nullable2,
            nullable3,
            nullable4,
            nullable5, nullable, nullable, nullable, Boolean.serializer().nullable,
            Int.serializer().nullable, nullable, BadgeBase.nullable, Boolean.serializer().nullable,
            String.serializer().nullable, nullable, nullable
        )
    }

    /**
     * Writing mirrors reading: begin the structure, write the fields under this same descriptor,
     * then end the structure.
     */
    override fun serialize(encoder: Encoder, value: DecorationResponse) {
        val structuredValue: DecorationResponse = value
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // DecorationResponse's write method receives the composite encoder and descriptor, so it
        // writes each field under the same element indices that deserialize reads.
        DecorationResponse.`write$Self$ObveNexRepository_release`(
            structuredValue,
            compositeEncoder,
            descriptor
        )
        compositeEncoder.endStructure(descriptor)
    }
}
