/*
 * Converts IdentificationNumberRequest to and from a structured format with two required string
 * elements, siret and client_id. Decoding reads elements in whatever order the decoder yields
 * them, keeps each in a nullable local and sets one bit per element read. It then passes the bits
 * and the values to the constructor. Encoding hands the whole value to the class's own write
 * method between beginStructure and endStructure.
 */
package identificationnumber

import fr.ixvator.repositories.credentialsprorepository.entities.identificationnumber.IdentificationNumberRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.SerializationConstructorMarker

internal object IdentificationNumberRequestSerializer : GeneratedSerializer<IdentificationNumberRequest> {
  /**
   * Element positions fix the indices used below: siret is 0 and client_id is 1. The false flag
   * marks neither element as optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.credentialsprorepository.entities.identificationnumber.IdentificationNumberRequest", this, 2).apply {
      addElement("siret", false)
      addElement("client_id", false)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()

  /**
   * One String serializer per element, in the same order as the descriptor.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())

  override fun deserialize(decoder: Decoder): IdentificationNumberRequest {
    val serialDescriptor = descriptor
    val input = decoder.beginStructure(serialDescriptor)
    var reading = true
    // Bit mask of the elements that were read.
    var mask = 0
    var siret: String? = null
    var clientId: String? = null
    while (reading) {
      // -1 means no elements remain, and any index other than 0 or 1 is rejected.
      when (val index = input.decodeElementIndex(serialDescriptor)) {
        -1 -> reading = false
        0 -> {
          siret = input.decodeStringElement(serialDescriptor, 0)
          mask = mask or 1
        }
        1 -> {
          clientId = input.decodeStringElement(serialDescriptor, 1)
          mask = mask or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(serialDescriptor)
    // Example: input with only siret gives mask 1 with clientId still null, and input with both
    // elements gives mask 3.
    return IdentificationNumberRequest(mask, siret, clientId, null as SerializationConstructorMarker?)
  }

  override fun serialize(encoder: Encoder, value: IdentificationNumberRequest) {
    val serialDescriptor = descriptor
    val output = encoder.beginStructure(serialDescriptor)
    IdentificationNumberRequest.`write$Self$CredentialsProRepository_release`(value, output, serialDescriptor)
    output.endStructure(serialDescriptor)
  }
}
