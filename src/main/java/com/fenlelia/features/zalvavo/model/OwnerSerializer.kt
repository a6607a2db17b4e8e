/*
 * Converts Owner to and from kotlinx.serialization formats as a three-element structure: userId
 * and type as nullable strings, isPro as a nullable Boolean. All three keys are required, so
 * decoding throws MissingFieldException for an absent key while accepting explicit nulls; encoding
 * goes through Owner.writeSelf.
 */
package com.fenlelia.features.zalvavo.model

import builtins.nullable
import com.fenlelia.features.zalvavo.model.AdData.Classified.Owner
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object OwnerSerializer : GeneratedSerializer<Owner> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.fenlelia.features.zalvavo.model.AdData.Classified.Owner",
            this,
            3,
        ).apply {
            // Marked not optional: each key must appear in the input, though its value may be
            // null.
            addElement("userId", false)
            addElement("type", false)
            addElement("isPro", false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): Owner {
        val dec = decoder.beginStructure(descriptor)
        var userId: String? = null
        var type: String? = null
        var isPro: Boolean? = null
        var seenUserId = false
        var seenType = false
        var seenIsPro = false
        // Loop flag, cleared on DECODE_DONE; an index above 2 throws UnknownFieldException.
        var autoInit = 1
        while (autoInit != 0) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> autoInit = 0
                0 -> {
                    userId = dec.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        StringSerializer,
                        userId
                    )
                    seenUserId = true
                }
                1 -> {
                    type = dec.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        StringSerializer,
                        type
                    )
                    seenType = true
                }
                2 -> {
                    // isPro uses BooleanSerializer; the seen flag is set even when the decoded
                    // value is null.
                    isPro = dec.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        BooleanSerializer,
                        isPro
                    )
                    seenIsPro = true
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // Checked in order userId, type, isPro. Example: input with userId and type but no isPro
        // throws MissingFieldException naming isPro and the Owner serial name, while isPro given
        // as null builds an Owner with isPro null.
        return Owner(
            userId = if (seenUserId) userId else throw MissingFieldException("userId", descriptor.serialName),
            type = if (seenType) type else throw MissingFieldException("type", descriptor.serialName),
            isPro = if (seenIsPro) isPro else throw MissingFieldException("isPro", descriptor.serialName)
        )
    }

    /**
     * Order matches the descriptor: two nullable strings, then a nullable Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            nullable(StringSerializer),
            nullable(StringSerializer),
            nullable(BooleanSerializer)
        )
    }

    /**
     * writeSelf writes the fields between beginStructure and endStructure.
     */
    override fun serialize(encoder: Encoder, value: Owner) {
        val enc = encoder.beginStructure(descriptor)
        Owner.writeSelf(value, enc, descriptor)
        enc.endStructure(descriptor)
    }
}
