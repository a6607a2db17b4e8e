/*
 * Serializes and deserializes DorsaVexEligibilityResponse with kotlinx.serialization, covering
 * four optional, nullable elements: eligible, vehicle, estimation and matched_partners. The order
 * in which the descriptor adds these elements fixes their indices 0 to 3, and both
 * childSerializers and the decode loop in deserialize rely on those indices. Decoding reads
 * elements in whatever order the input gives them, keeps each in a local and sets its bit in a
 * presence mask that goes to the response constructor. Encoding hands the whole job to the
 * response's write$Self$DorsaVex.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenlelia.repository.dorsavex.entities

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object DorsaVexEligibilityResponseSerializer :
    GeneratedSerializer<DorsaVexEligibilityResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.fenlelia.repository.dorsavex.entities.DorsaVexEligibilityResponse",
            this,
            4
        ).apply {
            // All four elements are declared optional, which matches a deserialize that never
            // requires any of them; the order of these calls gives index 0 eligible, 1 vehicle, 2
            // estimation and 3 matched_partners.
            this.addElement("eligible", isOptional = true)
            this.addElement("vehicle", isOptional = true)
            this.addElement("estimation", isOptional = true)
            this.addElement("matched_partners", isOptional = true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The list serializers for vehicle and matched_partners come from the response's
        // $childSerializers at the same indices, 1 and 3, while the two entity types use the
        // serializer objects beside this one.
        val childSerializers = DorsaVexEligibilityResponse.`$childSerializers`
        return arrayOf(
            EligibilityEntitySerializer.nullable,
            childSerializers[1].value.nullable,
            EstimationEntitySerializer.nullable,
            childSerializers[3].value.nullable
        )
    }

    override fun deserialize(decoder: Decoder): DorsaVexEligibilityResponse {
        return decoder.decodeStructure(descriptor) {
            val childSerializers = DorsaVexEligibilityResponse.`$childSerializers`
            // Bit mask of the elements that were present in the input
            var seen = 0
            var eligible: DorsaVexEligibilityResponse.EligibilityEntity? = null
            var vehicle: List<*>? = null
            var estimation: DorsaVexEligibilityResponse.EstimationEntity? = null
            var matchedPartners: List<*>? = null
            var reading = true
            while (reading) {
                // Keys may arrive in any order; DECODE_DONE ends the loop, and any index beyond 3
                // is rejected by the else branch.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        eligible = decodeNullableSerializableElement(
                            descriptor,
                            0,
                            EligibilityEntitySerializer,
                            eligible
                        )
                        // Bit 1 marks index 0; the later branches set 2, 4 and 8 for indices 1 to
                        // 3.
                        seen = seen or 1
                    }
                    1 -> {
                        // The cast gives the loosely typed result of the list serializer the
                        // List<*>? type of the local.
                        vehicle = decodeNullableSerializableElement(
                            descriptor,
                            1,
                            childSerializers[1].value,
                            vehicle
                        ) as List<*>?
                        seen = seen or 2
                    }
                    2 -> {
                        estimation = decodeNullableSerializableElement(
                            descriptor,
                            2,
                            EstimationEntitySerializer,
                            estimation
                        )
                        seen = seen or 4
                    }
                    3 -> {
                        matchedPartners = decodeNullableSerializableElement(
                            descriptor,
                            3,
                            childSerializers[3].value,
                            matchedPartners
                        ) as List<*>?
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // Elements never seen stay null; for input holding only eligible and estimation, seen
            // is 1 or 4 = 5.
            DorsaVexEligibilityResponse(
                seen,
                eligible,
                vehicle,
                estimation,
                matchedPartners,
                null
            )
        }
    }

    override fun serialize(encoder: Encoder, value: DorsaVexEligibilityResponse) {
        encoder.encodeStructure(descriptor) {
            // encodeStructure opens the structure before write$Self$DorsaVex writes the fields and
            // closes it afterwards.
            DorsaVexEligibilityResponse.`write$Self$DorsaVex`(value, this, descriptor)
        }
    }
}
