/*
 * Reads and writes RentalProfileResponse as four optional, nullable elements: a rental profile,
 * two ZonedDateTime values and a document. deserialize loops over the element indices from the
 * decoder and routes each one to its own serializer. RentalProfileSerializer and
 * RentalProfileDocumentSerializer handle the nested objects, and ZonedDateTimeSerializer handles
 * both dates. childSerializers lists the same serializers, made nullable, in descriptor order.
 * Writing goes through RentalProfileResponse.write$Self.
 */
package valtavo.serializers

import serializers7.ZonedDateTimeSerializer
import fr.ixvator.repositories.valtavo.entity.RentalProfile
import fr.ixvator.repositories.valtavo.entity.RentalProfileDocument
import fr.ixvator.repositories.valtavo.entity.RentalProfileResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import java.time.ZonedDateTime

@OptIn(InternalSerializationApi::class)
object RentalProfileResponseSerializer : GeneratedSerializer<RentalProfileResponse> {
    /**
     * Indices 0 to 3 here are the ones deserialize branches on and childSerializers lists by
     * position. Reordering the addElement calls means changing both.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.valtavo.entity.RentalProfileResponse", this, 4).apply {
            addElement("rental_profile", isOptional = true)
            addElement("last_update_date", isOptional = true)
            addElement("document", isOptional = true)
            addElement("user_registration_date", isOptional = true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): RentalProfileResponse {
        val beginStructure = decoder.beginStructure(descriptor)
        var rentalProfile: RentalProfile? = null
        var lastUpdateDate: ZonedDateTime? = null
        var rentalProfileDocument: RentalProfileDocument? = null
        var userRegistrationDate: ZonedDateTime? = null
        var decoding = true
        while (decoding) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    // Each branch passes its current local in as the previous value. A key
                    // repeated in the input is therefore decoded again, with the earlier result
                    // handed to the decoder.
                    rentalProfile = beginStructure.decodeNullableSerializableElement(descriptor, 0, RentalProfileSerializer, rentalProfile)
                } else if (decodeElementIndex == 1) {
                    // Indices 1 and 3 share ZonedDateTimeSerializer. Only the index tells
                    // last_update_date apart from user_registration_date.
                    lastUpdateDate = beginStructure.decodeNullableSerializableElement(descriptor, 1, ZonedDateTimeSerializer, lastUpdateDate)
                } else if (decodeElementIndex == 2) {
                    rentalProfileDocument = beginStructure.decodeNullableSerializableElement(descriptor, 2, RentalProfileDocumentSerializer, rentalProfileDocument)
                } else if (decodeElementIndex == 3) {
                    userRegistrationDate = beginStructure.decodeNullableSerializableElement(descriptor, 3, ZonedDateTimeSerializer, userRegistrationDate)
                } else {
                    throw UnknownFieldException(decodeElementIndex)
                }
            } else {
                decoding = false
            }
        }
        beginStructure.endStructure(descriptor)
        // Elements absent from the input stay null, so an empty structure yields a response with
        // all four fields null.
        return RentalProfileResponse(rentalProfile, lastUpdateDate, rentalProfileDocument, userRegistrationDate)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Each entry is wrapped with nullable because every element may carry null, matching the
        // nullable locals in deserialize.
        return arrayOf(
            RentalProfileSerializer.nullable,
            ZonedDateTimeSerializer.nullable,
            RentalProfileDocumentSerializer.nullable,
            ZonedDateTimeSerializer.nullable
        )
    }

    override fun serialize(encoder: Encoder, value: RentalProfileResponse) {
        val beginStructure = encoder.beginStructure(descriptor)
        RentalProfileResponse.`write$Self`(value, beginStructure, descriptor)
        beginStructure.endStructure(descriptor)
    }
}
