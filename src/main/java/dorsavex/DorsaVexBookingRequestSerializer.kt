/*
 * Reads and writes DorsaVexBookingRequest, registering seven names from partner_id to distance.
 * The first two entries of d are Y_2.a for the two ids, and the other five are A0.a, one per name
 * in registration order. c maps index i to the i-th field and sets bit 2^i, so reordering names,
 * entries or branches would shift values into the wrong fields. e writes through the class's
 * write$Self$DorsaVex helper.
 */
package dorsavex

import com.fenlelia.repository.dorsavex.entities.DorsaVexBookingRequest
import hg0.h_2
import encoding.a_2
import encoding.d_2
import serializers5.A0
import serializers5.F_2
import serializers5.Y_2
import serializers5.l0_2
import serializers5.n0_2
import kotlinx.serialization.UnknownFieldException

public object DorsaVexBookingRequestSerializer :
    F_2<DorsaVexBookingRequest> {
  private val descriptor: h_2 = n0_2("com.fenlelia.repository.dorsavex.entities.DorsaVexBookingRequest", this, 7).apply {
    b("partner_id", false)
    b("list_id", false)
    b("firstname", false)
    b("lastname", false)
    b("email", false)
    b("phone", false)
    b("distance", false)
  }

  public override fun a(): h_2 = descriptor

  public override fun b(): Array<kotlinx.serialization.KSerializer<*>> = l0_2.b

  public override fun d(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf<kotlinx.serialization.KSerializer<*>>(
    Y_2.a,
    Y_2.a,
    A0.a,
    A0.a,
    A0.a,
    A0.a,
    A0.a
  )

  public override fun c(decoder: ig0.c_2): DorsaVexBookingRequest {
    val descriptor: h_2 = this.descriptor
    // Both ids default to 0L and the five strings to null, and those defaults reach the
    // constructor whenever a name is absent from the input.
    var partnerId: Long = 0L
    var listId: Long = 0L
    var firstname: String? = null
    var lastname: String? = null
    var email: String? = null
    var phone: String? = null
    var distance: String? = null
    val composite: a_2 = decoder.b(descriptor)
    // one bit per field read, checked by the generated constructor
    var input: Int = 0
    var input0: Boolean = true
    // The loop stops at -1; any index outside -1 to 6 throws UnknownFieldException.
    while (input0) {
      val elementIndex = composite.v(descriptor)
      when (elementIndex) {
        -1 -> {
          input0 = false
        }
        0 -> {
          partnerId = composite.u(descriptor, 0)
          input = (input or 1)
        }
        1 -> {
          listId = composite.u(descriptor, 1)
          input = (input or 2)
        }
        2 -> {
          firstname = composite.f(descriptor, 2)
          input = (input or 4)
        }
        3 -> {
          lastname = composite.f(descriptor, 3)
          input = (input or 8)
        }
        4 -> {
          email = composite.f(descriptor, 4)
          input = (input or 16)
        }
        5 -> {
          phone = composite.f(descriptor, 5)
          input = (input or 32)
        }
        6 -> {
          distance = composite.f(descriptor, 6)
          input = (input or 64)
        }
        else -> throw UnknownFieldException(elementIndex)
      }
    }
    composite.c(descriptor)
    // With every field read the mask is 1+2+4+8+16+32+64 = 127; missing only phone leaves 127 - 32
    // = 95.
    return DorsaVexBookingRequest(input, partnerId, listId, firstname, lastname, email,
        phone, distance, null)
  }

  public override fun e(encoder: d_2, `value`: DorsaVexBookingRequest) {
    val descriptor: h_2 = this.descriptor
    val composite: ig0.b = encoder.b(descriptor)
    DorsaVexBookingRequest.`write$Self$DorsaVex`(value, composite, descriptor)
    composite.c(descriptor)
  }
}
