/*
 * Reads and writes InitPhoneNumberCreationRequest with five string fields: phone_number,
 * phone_country_code, client_id, redirect_uri and purpose. Each name passes false to b, each entry
 * of d is A0.a, and each branch of c reads through f without passing a previous value. c fills
 * locals and a bitmask and passes them to the constructor; e delegates to
 * write$Self$AccountPhoneNumberRepository.
 */
package phonenumber4

import fr.ixvator.repositories.accountphonenumber.internal.entities.initphonenumbercreation.InitPhoneNumberCreationRequest
import hg0.h_2
import encoding.a_2
import encoding.d_2
import serializers5.A0
import serializers5.F_2
import serializers5.l0_2
import serializers5.n0_2
import kotlinx.serialization.UnknownFieldException

public object InitPhoneNumberCreationRequestSerializer : F_2<InitPhoneNumberCreationRequest> {
  private val descriptor: h_2 = n0_2("fr.ixvator.repositories.accountphonenumber.internal.entities.initphonenumbercreation.InitPhoneNumberCreationRequest", this, 5).apply {
    b("phone_number", false)
    b("phone_country_code", false)
    b("client_id", false)
    b("redirect_uri", false)
    b("purpose", false)
  }

  public override fun a(): h_2 = descriptor

  public override fun b(): Array<kotlinx.serialization.KSerializer<*>> = l0_2.b

  public override fun d(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf<kotlinx.serialization.KSerializer<*>>(
    A0.a,
    A0.a,
    A0.a,
    A0.a,
    A0.a
  )

  public override fun c(decoder: ig0.c_2): InitPhoneNumberCreationRequest {
    val descriptor: h_2 = this.descriptor
    var phoneNumber: String? = null
    var phoneCountryCode: String? = null
    var clientId: String? = null
    // redirectUriStr holds the redirect_uri value as the plain string read and passes it to the
    // constructor unchanged.
    var redirectUriStr: String? = null
    var purpose: String? = null
    val composite: a_2 = decoder.b(descriptor)
    // one bit per field read, checked by the generated constructor
    var input: Int = 0
    var input0: Boolean = true
    // Each index from 0 to 4 sets its own bit, 1 through 16; -1 ends the loop, and any other index
    // throws UnknownFieldException.
    while (input0) {
      val elementIndex = composite.v(descriptor)
      when (elementIndex) {
        -1 -> {
          input0 = false
        }
        0 -> {
          phoneNumber = composite.f(descriptor, 0)
          input = (input or 1)
        }
        1 -> {
          phoneCountryCode = composite.f(descriptor, 1)
          input = (input or 2)
        }
        2 -> {
          clientId = composite.f(descriptor, 2)
          input = (input or 4)
        }
        3 -> {
          redirectUriStr = composite.f(descriptor, 3)
          input = (input or 8)
        }
        4 -> {
          purpose = composite.f(descriptor, 4)
          input = (input or 16)
        }
        else -> throw UnknownFieldException(elementIndex)
      }
    }
    composite.c(descriptor)
    // All five fields give mask 31; an input with only phone_number and purpose gives 1 + 16 = 17,
    // leaving the other three null.
    return InitPhoneNumberCreationRequest(input, phoneNumber, phoneCountryCode, clientId,
        redirectUriStr, purpose, null)
  }

  public override fun e(encoder: d_2, `value`: InitPhoneNumberCreationRequest) {
    val descriptor: h_2 = this.descriptor
    val composite: ig0.b = encoder.b(descriptor)
    InitPhoneNumberCreationRequest.`write$Self$AccountPhoneNumberRepository`(value, composite, descriptor)
    composite.c(descriptor)
  }
}
