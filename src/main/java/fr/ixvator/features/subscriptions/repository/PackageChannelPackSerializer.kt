/*
 * Handles ApiPackages.Channel.Pack as six optional, nullable elements: type, label and size
 * strings, two validity dates and a list of features. The dates go through LocalDateSerializer, so
 * they share the wire form of the library's LocalDate serializer. The feature list serializer is
 * fetched from entry 5 of ApiPackages.Channel.Pack.childSerializers and cast, which the
 * UNCHECKED_CAST suppression covers. The indices run type 0, label 1, size 2, validity_start_date
 * 3, validity_end_date 4, features 5, and they are shared by the descriptor, childSerializers and
 * both methods.
 */
@file:OptIn(InternalSerializationApi::class)

package fr.ixvator.features.subscriptions.repository

import kotlinx.datetime.LocalDate
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Suppress("UNCHECKED_CAST")
internal object PackageChannelPackSerializer : GeneratedSerializer<ApiPackages.Channel.Pack> {
    /**
     * The count passed here, the addElement calls and the six childSerializers entries must stay
     * equal.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.features.subscriptions.repository.ApiPackages.Channel.Pack",
        this,
        6
    ).apply {
        addElement("type", true)
        addElement("label", true)
        addElement("size", true)
        // The wire keys validity_start_date and validity_end_date map to validityStartDate and
        // validityEndDate, although deserialize names its locals startDate and endDate.
        addElement("validity_start_date", true)
        addElement("validity_end_date", true)
        addElement("features", true)
    }

    /**
     * Both date entries use the same LocalDateSerializer object. The last entry reads a lazy list
     * serializer at index 5, and the cast checks only its KSerializer type, not its element type.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        LocalDateSerializer.nullable,
        LocalDateSerializer.nullable,
        (ApiPackages.Channel.Pack.childSerializers[5].value as KSerializer<List<ApiPackages.Channel.Pack.Feature>>).nullable,
    )

    override fun serialize(encoder: Encoder, value: ApiPackages.Channel.Pack) {
        return encoder.encodeStructure(descriptor) {
            // Each element is written when its value is non-null, or when it is null and
            // shouldEncodeElementDefault permits it. With defaults omitted, a pack with no dates
            // emits neither date key.
            if (shouldEncodeElementDefault(descriptor, 0) || value.type != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.type)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.label != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.label)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.size != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.size)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.validityStartDate != null) {
                encodeNullableSerializableElement(descriptor, 3, LocalDateSerializer, value.validityStartDate)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.validityEndDate != null) {
                encodeNullableSerializableElement(descriptor, 4, LocalDateSerializer, value.validityEndDate)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.features != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    5,
                    ApiPackages.Channel.Pack.childSerializers[5].value as KSerializer<List<ApiPackages.Channel.Pack.Feature>>,
                    value.features
                )
            }
        }
    }

    override fun deserialize(decoder: Decoder): ApiPackages.Channel.Pack {
        return decoder.decodeStructure(descriptor) {
            // The locals start as null so that any key missing from the input becomes a null
            // constructor argument instead of an error.
            var type: String? = null
            var label: String? = null
            var size: String? = null
            var startDate: LocalDate? = null
            var endDate: LocalDate? = null
            var features: List<ApiPackages.Channel.Pack.Feature>? = null

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        type = decodeNullableSerializableElement(
                            descriptor,
                            0,
                            String.serializer(),
                            type
                        )
                    }

                    1 -> {
                        label = decodeNullableSerializableElement(
                            descriptor,
                            1,
                            String.serializer(),
                            label
                        )
                    }

                    2 -> {
                        size = decodeNullableSerializableElement(
                            descriptor,
                            2,
                            String.serializer(),
                            size
                        )
                    }

                    3 -> {
                        // Any exception from LocalDateSerializer, such as on an unparsable date,
                        // propagates out of deserialize because nothing here catches it.
                        startDate = decodeNullableSerializableElement(
                            descriptor,
                            3,
                            LocalDateSerializer,
                            startDate
                        )
                    }

                    4 -> {
                        endDate = decodeNullableSerializableElement(
                            descriptor,
                            4,
                            LocalDateSerializer,
                            endDate
                        )
                    }

                    5 -> {
                        // The lazy list serializer is resolved on its first read and reused after
                        // that. A features key given twice is decoded twice, and the later list
                        // replaces the earlier one.
                        features = decodeNullableSerializableElement(
                            descriptor,
                            5,
                            ApiPackages.Channel.Pack.childSerializers[5].value as KSerializer<List<ApiPackages.Channel.Pack.Feature>>,
                            features
                        )
                    }

                    // The end marker exits the loop, and any index outside 0 to 5 throws
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }

            // Nothing ties the two dates together, so an end date before the start date decodes
            // unchanged.
            ApiPackages.Channel.Pack(
                type = type,
                label = label,
                size = size,
                validityStartDate = startDate,
                validityEndDate = endDate,
                features = features,
            )
        }
    }
}
