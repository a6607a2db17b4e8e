/*
 * Converts UpdateAccountRequest, a wrapper holding a single business_details element, to and from
 * a structured format. The inner UpdateAccountBody is decoded and encoded by
 * UpdateAccountBodySerializer. The only element is declared non-optional, and decoding reports its
 * presence to the constructor through a one-bit mask.
 */
package account.serializers

import fr.ixvator.repositories.account.api.UpdateAccountBody
import fr.ixvator.repositories.account.api.UpdateAccountRequest
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object UpdateAccountRequestSerializer :
    GeneratedSerializer<UpdateAccountRequest> {
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.account.api.UpdateAccountRequest",
      this, 1).apply {
    // This element is marked required, unlike every element of the inner body.
    addElement(name = "business_details", isOptional = false)
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  public override fun deserialize(decoder: Decoder): UpdateAccountRequest {
    val compositeDecoder = decoder.beginStructure(descriptor)
    // set to 1 once business_details has been read
    var bitField0 = 0
    var businessDetails: UpdateAccountBody? = null

    descriptor@while (true) {
      val index = compositeDecoder.decodeElementIndex(descriptor)
      // -1 ends the loop; any index other than 0 throws UnknownFieldException.
      when(index) {
         -1 -> break@descriptor
         0 -> {
           businessDetails = compositeDecoder.decodeSerializableElement(descriptor = descriptor,
               index = 0, deserializer = UpdateAccountBodySerializer, previousValue = businessDetails)
           // A plain assignment is enough because there is only one bit; input lacking
           // business_details leaves bitField0 at 0 and businessDetails null.
           bitField0 = 1
         }
         else -> throw UnknownFieldException(index)
      }
    }

    compositeDecoder.endStructure(descriptor)

    return UpdateAccountRequest(bitField0, businessDetails, null)
  }

  /**
   * The serializer is not wrapped in nullable, matching the non-null decode call for element 0.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(UpdateAccountBodySerializer)

  public override fun serialize(encoder: Encoder, value: UpdateAccountRequest) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    UpdateAccountRequest.`write$Self$AccountRepository`(value, compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }
}
