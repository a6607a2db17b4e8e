/*
 * Serializes and deserializes DorsaVexEligibilityResponse.EstimationEntity, made of two optional,
 * nullable elements: a Float amount at index 0 and a String until at index 1. The descriptor's
 * element order fixes those indices, and childSerializers and the when branches in deserialize
 * follow the same order. Decoding gathers whichever elements appear, in any order, marks each in a
 * presence mask and then constructs the entity. serialize defers to the entity's
 * write$Self$DorsaVex.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenlelia.repository.dorsavex.entities

import kotlinx.serialization.ExperimentalSerializationApi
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

object EstimationEntitySerializer :
    GeneratedSerializer<DorsaVexEligibilityResponse.EstimationEntity> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.fenlelia.repository.dorsavex.entities.DorsaVexEligibilityResponse.EstimationEntity",
            this,
            2
        ).apply {
            this.addElement("amount", isOptional = true)
            this.addElement("until", isOptional = true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // until is handled as a plain String here; nothing in this serializer parses it.
        return arrayOf(Float.serializer().nullable, String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): DorsaVexEligibilityResponse.EstimationEntity {
        return decoder.decodeStructure(descriptor) {
            // Bit mask of the elements that were present in the input
            var seen = 0
            var amount: Float? = null
            var until: String? = null
            var reading = true
            while (reading) {
                // DECODE_DONE stops the loop; an index outside 0 and 1 throws
                // UnknownFieldException, so the descriptor and these branches must change
                // together.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        // amount is read through the Float serializer wrapped for null, so a null
                        // in the input leaves the local null yet still sets bit 1.
                        amount = decodeNullableSerializableElement(
                            descriptor,
                            0,
                            Float.serializer(),
                            amount
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        until = decodeNullableSerializableElement(
                            descriptor,
                            1,
                            String.serializer(),
                            until
                        )
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // For input with only until, seen is 2 and amount stays null; with both elements it is
            // 3.
            DorsaVexEligibilityResponse.EstimationEntity(
                seen,
                amount,
                until,
                null
            )
        }
    }

    override fun serialize(
        encoder: Encoder,
        value: DorsaVexEligibilityResponse.EstimationEntity
    ) {
        // encodeStructure brackets the write, so the structure is begun and ended around the
        // entity's fields.
        encoder.encodeStructure(descriptor) {
            DorsaVexEligibilityResponse.EstimationEntity.`write$Self$DorsaVex`(
                value,
                this,
                descriptor
            )
        }
    }
}
