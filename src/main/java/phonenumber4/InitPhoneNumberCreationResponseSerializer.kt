/*
 * Reads and writes InitPhoneNumberCreationResponse with two names, request_id and redirect_uri,
 * each registered with true. Both entries of d are CommonUtils.nullable(A0.a), and both branches
 * of c read through p with the field's current value, so c itself leaves an absent field as null.
 * e delegates writing to write$Self$AccountPhoneNumberRepository.
 */
package phonenumber4

import app.welletra.CommonUtils
import fr.ixvator.repositories.accountphonenumber.internal.entities.initphonenumbercreation.InitPhoneNumberCreationResponse
import hg0.h_2
import encoding.a_2
import encoding.d_2
import serializers5.A0
import serializers5.F_2
import serializers5.l0_2
import serializers5.n0_2
import kotlinx.serialization.UnknownFieldException

public object InitPhoneNumberCreationResponseSerializer : F_2<InitPhoneNumberCreationResponse> {
  private val descriptor: h_2 = n0_2("fr.ixvator.repositories.accountphonenumber.internal.entities.initphonenumbercreation.InitPhoneNumberCreationResponse", this, 2).apply {
    b("request_id", true)
    b("redirect_uri", true)
  }

  public override fun a(): h_2 = descriptor

  public override fun b(): Array<kotlinx.serialization.KSerializer<*>> = l0_2.b

  public override fun d(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf<kotlinx.serialization.KSerializer<*>>(
    CommonUtils.nullable(A0.a),
    CommonUtils.nullable(A0.a)
  )

  public override fun c(decoder: ig0.c_2): InitPhoneNumberCreationResponse {
    val descriptor: h_2 = this.descriptor
    var requestId: String? = null
    var redirectUriStr: String? = null
    val composite: a_2 = decoder.b(descriptor)
    // one bit per field read, checked by the generated constructor
    var index: Int = 0
    var input: Boolean = true
    while (input) {
      // elementIndex is typed Int explicitly; -1 stops the loop, and any index other than 0 or 1
      // throws.
      val elementIndex: Int = composite.v(descriptor)
      when (elementIndex) {
        -1 -> {
          input = false
        }
        0 -> {
          requestId = composite.p(descriptor, 0, A0.a, requestId) as String?
          index = (index or 1)
        }
        1 -> {
          redirectUriStr = composite.p(descriptor, 1, A0.a, redirectUriStr) as String?
          index = (index or 2)
        }
        else -> throw UnknownFieldException(elementIndex)
      }
    }
    composite.c(descriptor)
    // Mask values: 0 with neither field, 1 with only request_id, 2 with only redirect_uri, 3 with
    // both.
    return InitPhoneNumberCreationResponse(index, requestId, redirectUriStr, null)
  }

  public override fun e(encoder: d_2, `value`: InitPhoneNumberCreationResponse) {
    val descriptor: h_2 = this.descriptor
    val composite: ig0.b = encoder.b(descriptor)
    InitPhoneNumberCreationResponse.`write$Self$AccountPhoneNumberRepository`(value, composite, descriptor)
    composite.c(descriptor)
  }
}
