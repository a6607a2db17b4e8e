/*
 * Serializes the AdStatus of an application entry. Every member delegates to a single
 * FallbackEnumSerializer, so ApplicationEntitySerializer's ad_status element follows whatever that
 * wrapper does.
 */
package com.fenlelia.repositories.jobapplicationstatusrepository.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

internal object AdStatusSerializer : KSerializer<ApplicationsListEntity.ApplicationEntity.AdStatus> {

    /**
     * The wrapper is given the enum's generated serializer and ACTIVE. The descriptor below is
     * read from that inner serializer.
     */
    val fallbackSerializer = FallbackEnumSerializer(
        ApplicationsListEntity.ApplicationEntity.AdStatus.serializer(),
        ApplicationsListEntity.ApplicationEntity.AdStatus.ACTIVE
    )

    override val descriptor: SerialDescriptor
        get() = fallbackSerializer.serializer.descriptor

    override fun deserialize(decoder: Decoder) = fallbackSerializer.deserialize(decoder)

    override fun serialize(encoder: Encoder, value: ApplicationsListEntity.ApplicationEntity.AdStatus) =
        fallbackSerializer.serialize(encoder, value)
}
