/*
 * Reads and writes MatchedPartner, whose five registered names all pass true to b, unlike the
 * other dorsavex descriptors, which pass false. Every entry in d is wrapped in
 * CommonUtils.nullable. Every branch of c reads through p, passing the field's current value and
 * casting the result to a nullable type. c builds the partner from those locals and a presence
 * bitmask, and e delegates to write$Self$DorsaVex.
 */
package dorsavex

import app.welletra.CommonUtils
import com.fenlelia.repository.dorsavex.entities.MatchedPartner
import hg0.h_2
import encoding.a_2
import encoding.d_2
import serializers5.A0
import serializers5.F_2
import serializers5.Y_2
import serializers5.l0_2
import serializers5.n0_2
import kotlinx.serialization.UnknownFieldException

public object MatchedPartnerSerializer : F_2<MatchedPartner> {
  private val descriptor: h_2 = n0_2("com.fenlelia.repository.dorsavex.entities.MatchedPartner", this, 5).apply {
    b("partner_id", true)
    b("name", true)
    b("address", true)
    b("phone", true)
    b("distance", true)
  }

  public override fun a(): h_2 = descriptor

  public override fun b(): Array<kotlinx.serialization.KSerializer<*>> = l0_2.b

  public override fun d(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf<kotlinx.serialization.KSerializer<*>>(
    CommonUtils.nullable(Y_2.a),
    CommonUtils.nullable(A0.a),
    CommonUtils.nullable(A0.a),
    CommonUtils.nullable(A0.a),
    CommonUtils.nullable(A0.a)
  )

  public override fun c(decoder: ig0.c_2): MatchedPartner {
    val descriptor: h_2 = this.descriptor
    // partnerId is a nullable Long here, not 0L as in the booking requests, so an absent
    // partner_id stays null.
    var partnerId: Long? = null
    var name: String? = null
    var address: String? = null
    var phone: String? = null
    var distance: String? = null
    val composite: a_2 = decoder.b(descriptor)
    // one bit per field read, checked by the generated constructor
    var input: Int = 0
    var input0: Boolean = true
    while (input0) {
      val elementIndex = composite.v(descriptor)
      when (elementIndex) {
        -1 -> {
          input0 = false
        }
        0 -> {
          // Y_2.a is used only for partnerId, the one field that is not a string.
          partnerId = composite.p(descriptor, 0, Y_2.a, partnerId) as Long?
          input = (input or 1)
        }
        1 -> {
          name = composite.p(descriptor, 1, A0.a, name) as String?
          input = (input or 2)
        }
        2 -> {
          address = composite.p(descriptor, 2, A0.a, address) as String?
          input = (input or 4)
        }
        3 -> {
          phone = composite.p(descriptor, 3, A0.a, phone) as String?
          input = (input or 8)
        }
        4 -> {
          distance = composite.p(descriptor, 4, A0.a, distance) as String?
          input = (input or 16)
        }
        else -> throw UnknownFieldException(elementIndex)
      }
    }
    composite.c(descriptor)
    // An empty input ends the loop at once, giving mask 0 and all five fields null; reading all
    // five gives 31.
    return MatchedPartner(input, partnerId, name, address, phone, distance, null)
  }

  public override fun e(encoder: d_2, `value`: MatchedPartner) {
    val descriptor: h_2 = this.descriptor
    val composite: ig0.b = encoder.b(descriptor)
    MatchedPartner.`write$Self$DorsaVex`(value, composite, descriptor)
    composite.c(descriptor)
  }
}
