/*
 * Serializes a map from string keys to banner information, and on read swallows any decoding
 * failure so the caller gets an empty map instead of an exception.
 */
package app.rollout

import com.fenlelia.libraries.experiments.features.ClassifiedAutoFeatures.PartFakeBanner.BannerInformation
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object BannerInformationMapSerializer : KSerializer<Map<String, BannerInformation>> {
  /**
   * The descriptor matches the map serializer used in both directions, so formats see the same
   * shape on read and write.
   */
  public override val descriptor: SerialDescriptor = MapSerializer(String.serializer(), BannerInformation.serializer()).descriptor

  // Falls back to an empty map when the value cannot be decoded.
  public override fun deserialize(decoder: Decoder): Map<String, BannerInformation> = try {
    decoder.decodeSerializableValue(MapSerializer(String.serializer(), BannerInformation.serializer()))
  } catch (ignore: Exception) {
    // Catching any Exception means one bad entry in an otherwise valid map discards every entry.
    emptyMap<_, _>()
  }

  public override fun serialize(encoder: Encoder, `value`: Map<String, BannerInformation>): Unit {
    encoder.encodeSerializableValue(MapSerializer(String.serializer(), BannerInformation.serializer()), value)
  }
}
