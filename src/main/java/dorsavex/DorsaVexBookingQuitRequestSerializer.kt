/*
 * Reads and writes DorsaVexBookingQuitRequest with the fields list_id, step and reason, in that
 * order. d gives Y_2.a for list_id, A0.a for step and CommonUtils.nullable(A0.a) for reason,
 * matching the three branches of c. c gathers values into locals and a presence bitmask before
 * calling the constructor, and e delegates to write$Self$DorsaVex.
 */
package dorsavex

import app.welletra.CommonUtils
import com.fenlelia.repository.dorsavex.entities.DorsaVexBookingQuitRequest
import hg0.h_2
import encoding.a_2
import encoding.d_2
import serializers5.A0
import serializers5.F_2
import serializers5.Y_2
import serializers5.l0_2
import serializers5.n0_2
import kotlinx.serialization.UnknownFieldException

public object DorsaVexBookingQuitRequestSerializer :
    F_2<DorsaVexBookingQuitRequest> {
  private val descriptor: h_2 = n0_2("com.fenlelia.repository.dorsavex.entities.DorsaVexBookingQuitRequest", this, 3).apply {
    b("list_id", false)
    b("step", false)
    b("reason", false)
  }

  public override fun a(): h_2 = descriptor

  public override fun b(): Array<kotlinx.serialization.KSerializer<*>> = l0_2.b

  public override fun d(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf<kotlinx.serialization.KSerializer<*>>(
    Y_2.a,
    A0.a,
    CommonUtils.nullable(A0.a)
  )

  public override fun c(decoder: ig0.c_2): DorsaVexBookingQuitRequest {
    val descriptor: h_2 = this.descriptor
    // listId starts at 0L, so an input without list_id still yields 0L here; only the missing bit
    // 1 in the mask records that it was absent.
    var listId: Long = 0L
    var step: String? = null
    var reason: String? = null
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
          listId = composite.u(descriptor, 0)
          input = (input or 1)
        }
        1 -> {
          step = composite.f(descriptor, 1)
          input = (input or 2)
        }
        2 -> {
          // Only reason goes through p with its current value, unlike the f and u reads above;
          // reading all three fields gives mask 1|2|4 = 7, and leaving out reason gives 3.
          reason = composite.p(descriptor, 2, A0.a, reason) as String?
          input = (input or 4)
        }
        else -> throw UnknownFieldException(elementIndex)
      }
    }
    composite.c(descriptor)
    return DorsaVexBookingQuitRequest(input, listId, step, reason, null)
  }

  public override fun e(encoder: d_2, `value`: DorsaVexBookingQuitRequest) {
    val descriptor: h_2 = this.descriptor
    val composite: ig0.b = encoder.b(descriptor)
    DorsaVexBookingQuitRequest.`write$Self$DorsaVex`(value, composite, descriptor)
    composite.c(descriptor)
  }
}
