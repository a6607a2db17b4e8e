/*
 * Serializes ExperimentHeader as a structure of four elements at fixed indices: three optional,
 * nullable id strings and a required version string. The descriptor gives each element its name.
 * childSerializers, deserialize and serialize all use the same index order from 0 to 3, so adding
 * or reordering a field means changing all of them together.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package com.fenlelia.libraries.experiments.confidence

import com.fenlelia.libraries.experiments.confidence.ExperimentIdsProviderImpl.ExperimentHeader
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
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

internal object ExperimentHeaderSerializer : GeneratedSerializer<ExperimentHeader> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.fenlelia.libraries.experiments.confidence.ExperimentIdsProviderImpl.ExperimentHeader",
            this,
            4,
        ).apply {
            // The flag true marks an element as optional, so input may omit it. Version is marked
            // false and so is required.
            addElement("rollout_visitor_id", true)
            addElement("experiment_visitor_id", true)
            addElement("experiment_user_id", true)
            addElement("version", false)
        }

    /**
     * Entries must follow the descriptor's index order. Only version has a serializer that is not
     * nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): ExperimentHeader {
        return decoder.decodeStructure(descriptor) {
            var rolloutVisitorId: String? = null
            var experimentVisitorId: String? = null
            var experimentUserId: String? = null
            var version: String? = null

            // Indices arrive in whatever order the input has them, until DECODE_DONE. If a key
            // appears twice, the later value wins. Any index outside 0 to 3 throws
            // UnknownFieldException.
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> rolloutVisitorId = decodeNullableSerializableElement(descriptor, index, String.serializer(), rolloutVisitorId)
                    1 -> experimentVisitorId = decodeNullableSerializableElement(descriptor, index, String.serializer(), experimentVisitorId)
                    2 -> experimentUserId = decodeNullableSerializableElement(descriptor, index, String.serializer(), experimentUserId)
                    3 -> version = decodeStringElement(descriptor, index)
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
            // Missing ids stay null. A missing version throws MissingFieldException, which names
            // the field and the descriptor's serial name.
            ExperimentHeader(
                rolloutVisitorId = rolloutVisitorId,
                experimentVisitorId = experimentVisitorId,
                experimentUserId = experimentUserId,
                version = version ?: throw MissingFieldException("version", descriptor.serialName),
            )
        }
    }

    override fun serialize(
        encoder: Encoder,
        header: ExperimentHeader,
    ) {
        // All four elements are always handed to the encoder, including null ids. Whether nulls
        // appear in the output depends on the format, for example Json with explicitNulls turned
        // off.
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(
                descriptor,
                0,
                String.serializer().nullable,
                header.rolloutVisitorId,
            )
            encodeNullableSerializableElement(
                descriptor,
                1,
                String.serializer().nullable,
                header.experimentVisitorId,
            )
            encodeNullableSerializableElement(
                descriptor,
                2,
                String.serializer().nullable,
                header.experimentUserId,
            )
            // Version is written as a plain string because it can never be null.
            encodeStringElement(descriptor, 3, header.version)
        }
    }
}
