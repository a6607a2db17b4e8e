/*
 * Reads and writes AvailableSlot, whose descriptor registers date and then slots. date uses A0.a,
 * while slots uses the entry at position 1 of AvailableSlot's $childSerializers, fetched through
 * .value in both d and c so the two agree. c collects each field by index into locals, records
 * which ones arrived in a bitmask, and then builds the object. e leaves field output to the
 * class's write$Self$DorsaVex helper.
 */
package dorsavex

import com.fenlelia.repository.dorsavex.entities.AvailableSlot
import hg0.h_2
import encoding.a_2
import encoding.d_2
import serializers5.A0
import serializers5.F_2
import serializers5.l0_2
import serializers5.n0_2
import kotlinx.serialization.UnknownFieldException

public object AvailableSlotSerializer : F_2<AvailableSlot> {
  private val descriptor: h_2 = n0_2("com.fenlelia.repository.dorsavex.entities.AvailableSlot", this, 2).apply {
    b("date", false)
    b("slots", false)
  }

  public override fun a(): h_2 = descriptor

  public override fun b(): Array<kotlinx.serialization.KSerializer<*>> = l0_2.b

  public override fun d(): Array<kotlinx.serialization.KSerializer<*>> {
    val childSerializers = AvailableSlot.`$childSerializers`
    return arrayOf<kotlinx.serialization.KSerializer<*>>(
      A0.a,
      childSerializers[1].value as kotlinx.serialization.KSerializer<*>
    )
  }

  /**
   * The suppression covers the casts of the child serializer and of the decoded slots to
   * List<List<Long>>?, which the compiler cannot verify for generic types.
   */
  @Suppress("UNCHECKED_CAST")
  public override fun c(decoder: ig0.c_2): AvailableSlot {
    val descriptor: h_2 = this.descriptor
    var date: String? = null
    var slots: List<List<Long>>? = null
    val composite: a_2 = decoder.b(descriptor)
    val childSerializers = AvailableSlot.`$childSerializers`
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
          date = composite.f(descriptor, 0)
          input = (input or 1)
        }
        1 -> {
          // Passes the current slots value as the last argument to k; reading both date and slots
          // yields mask 1 or 2 = 3.
          slots = composite.k(descriptor, 1,
              childSerializers[1].value as fg0.b<Any?>, slots) as List<List<Long>>?
          input = (input or 2)
        }
        else -> throw UnknownFieldException(elementIndex)
      }
    }
    composite.c(descriptor)
    return AvailableSlot(input, date, slots, null)
  }

  public override fun e(encoder: d_2, `value`: AvailableSlot) {
    val descriptor: h_2 = this.descriptor
    val composite: ig0.b = encoder.b(descriptor)
    AvailableSlot.`write$Self$DorsaVex`(value, composite, descriptor)
    composite.c(descriptor)
  }
}
