/*
 * Wraps the enum's generated serializer in a FallbackEnumSerializer and exposes it as a
 * KSerializer object; the descriptor, deserialize and serialize all delegate to that single
 * wrapper instance.
 */
package fr.ixvator.repositories.daltador.entity

import serializers7.FallbackEnumSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes [DaltaDorEntity.WarrantyType], falling back to
 * [DaltaDorEntity.WarrantyType.UNKNOWN] for values it does not know.
 */
public object WarrantyTypeSerializer : KSerializer<DaltaDorEntity.WarrantyType> {
  /**
   * Built once when the object initializes, with UNKNOWN passed as the fallback alongside the
   * generated enum serializer.
   */
  public val serializer: FallbackEnumSerializer<DaltaDorEntity.WarrantyType> =
      FallbackEnumSerializer(DaltaDorEntity.WarrantyType.serializer(),
      DaltaDorEntity.WarrantyType.UNKNOWN)

  public override val descriptor: SerialDescriptor
    get() = serializer.serializer.descriptor

  public override fun deserialize(decoder: Decoder): DaltaDorEntity.WarrantyType =
      serializer.deserialize(decoder)

  public override fun serialize(encoder: Encoder, `value`: DaltaDorEntity.WarrantyType) {
    serializer.serialize(encoder, `value`)
  }
}
