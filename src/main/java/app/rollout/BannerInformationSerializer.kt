/*
 * Reads and writes banner information as a two-field structure of title and description. It
 * decodes the fields in whatever order the format yields them and records which ones arrived in a
 * bitmask. Writing hands field output to the class's own write$Self$Experiments routine, called
 * between beginStructure and endStructure.
 */
package app.rollout

import com.fenlelia.libraries.experiments.features.ClassifiedAutoFeatures.PartFakeBanner.BannerInformation
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object BannerInformationSerializer : GeneratedSerializer<BannerInformation> {
  /**
   * Both elements are registered as not optional, so formats treat title and description as
   * required; their order here fixes the indices 0 and 1 used in deserialize.
   */
  public override val descriptor: SerialDescriptor =  PluginGeneratedSerialDescriptor("com.fenlelia.libraries.experiments.features.ClassifiedAutoFeatures.PartFakeBanner.BannerInformation", this, 2).apply {
    addElement("title", false)
    addElement("description", false)
  }

  public override fun deserialize(decoder: Decoder): BannerInformation {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure( descriptor)
    // Bit n is set once element n has been decoded.
    var seen = 0
    var title: String? = null
    var description: String? = null

    loop@while(true) {
      // -1 is the decoder's done signal; any index past 1 is rejected.
      when(val index = composite.decodeElementIndex(descriptor)) {
        -1 -> break@loop
        0 -> {
          title = composite.decodeStringElement( descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          description = composite.decodeStringElement( descriptor, 1)
          seen = seen or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }

    composite.endStructure( descriptor)
    // The constructor receives seen alongside the values: both fields read gives 3, title alone
    // gives 1.
    return BannerInformation(
      seen,
      title,
      description,
      null,
    )
  }

  /**
   * The order must follow the descriptor's element indices.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    String.serializer(),
  )

  public override fun serialize(encoder: Encoder, `value`: BannerInformation): Unit {
    val composite = encoder.beginStructure( descriptor)
    BannerInformation.`write$Self$Experiments`(value, composite,  descriptor)
    composite.endStructure( descriptor)
  }
}
