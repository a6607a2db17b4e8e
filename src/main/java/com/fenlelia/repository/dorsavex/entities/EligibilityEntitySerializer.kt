/*
 * Serializes and deserializes DorsaVexEligibilityResponse.EligibilityEntity, which has two
 * optional, nullable elements: the Boolean eligibility at index 0 and the String reason at index
 * 1. Those indices come from the order of the addElement calls and must match both
 * childSerializers and the branches of deserialize. Decoding loops over the elements the input
 * provides, keeps each value and a presence bit, then builds the entity from the mask and the
 * values. Encoding is left to the entity's write$Self$DorsaVex inside encodeStructure.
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

object EligibilityEntitySerializer :
    GeneratedSerializer<DorsaVexEligibilityResponse.EligibilityEntity> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.fenlelia.repository.dorsavex.entities.DorsaVexEligibilityResponse.EligibilityEntity",
            this,
            2
        ).apply {
            this.addElement("eligibility", isOptional = true)
            this.addElement("reason", isOptional = true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The nullable wrappers let an explicit null in the input decode for either element; each
        // array position equals its element index.
        return arrayOf(Boolean.serializer().nullable, String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): DorsaVexEligibilityResponse.EligibilityEntity {
        return decoder.decodeStructure(descriptor) {
            // Bit mask of the elements that were present in the input
            var seen = 0
            var eligibility: Boolean? = null
            var reason: String? = null
            var reading = true
            while (reading) {
                // Elements may come in either order or be absent; any index other than 0 or 1
                // throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        // A repeated key decodes again and overwrites the local, and its bit
                        // simply stays set.
                        eligibility = decodeNullableSerializableElement(
                            descriptor,
                            0,
                            Boolean.serializer(),
                            eligibility
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        reason = decodeNullableSerializableElement(
                            descriptor,
                            1,
                            String.serializer(),
                            reason
                        )
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // The mask runs from 0 to 3: input with only reason gives seen = 2 and leaves
            // eligibility null, while both keys give 1 or 2 = 3.
            DorsaVexEligibilityResponse.EligibilityEntity(
                seen,
                eligibility,
                reason,
                null
            )
        }
    }

    override fun serialize(
        encoder: Encoder,
        value: DorsaVexEligibilityResponse.EligibilityEntity
    ) {
        encoder.encodeStructure(descriptor) {
            // The entity's own write$Self$DorsaVex writes its fields between the structure's start
            // and end.
            DorsaVexEligibilityResponse.EligibilityEntity.`write$Self$DorsaVex`(
                value,
                this,
                descriptor
            )
        }
    }
}
