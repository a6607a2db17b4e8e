/*
 * Reads and writes PickingDateResponse through a composite decoder or encoder, keyed by a
 * descriptor with two fields: day and max_drop_off_time. The descriptor is built once in init and
 * returned by a(). Both c() and e() use it, so its field order fixes the indices that the decode
 * loop expects.
 */
package app.shipping3

import app.welletra.O_2
import fr.ixvator.repositories.shipping.entities.PickingDateResponse
import hg0.h_2
import encoding.d_2
import serializers5.A0
import serializers5.F_2
import serializers5.l0_2
import serializers5.n0_2
import kotlinx.serialization.UnknownFieldException

public object PickingDateResponseSerializer : F_2 {
    private val descriptor: h_2

    init {
        val serialDescriptor = n0_2("fr.ixvator.repositories.shipping.entities.PickingDateResponse", this, 2)
        // Fields are registered in order, so index 0 is day and index 1 is max_drop_off_time,
        // matching the branches in c().
        serialDescriptor.b("day", true)
        serialDescriptor.b("max_drop_off_time", true)
        descriptor = serialDescriptor
    }

    override fun a(): h_2 {
        return descriptor
    }

    override fun b(): Array<kotlinx.serialization.KSerializer<*>> {
        return l0_2.b
    }

    override fun c(decoder: ig0.c_2): Any {
        val desc = descriptor
        val composite = decoder.b(desc)
        var decoding = true
        // Bit mask of the fields read: 1 for day, 2 for max_drop_off_time. For example, input that
        // holds only day leaves seen at 1, and that value goes to the constructor along with both
        // values.
        var seen = 0
        var day: String? = null
        var maxDropOffTime: String? = null
        while (decoding) {
            val index = composite.v(desc)
            // -1 ends the loop. Any index other than 0 or 1 raises UnknownFieldException, so a
            // descriptor with a third field would need a new branch here.
            if (index == -1) {
                decoding = false
            } else if (index == 0) {
                day = composite.p(desc, 0, A0.a, day) as String?
                seen = seen or 1
            } else {
                if (index != 1) {
                    throw UnknownFieldException(index)
                }
                maxDropOffTime = composite.p(desc, 1, A0.a, maxDropOffTime) as String?
                seen = seen or 2
            }
        }
        composite.c(desc)
        return PickingDateResponse(seen, day, maxDropOffTime, null)
    }

    override fun d(): Array<kotlinx.serialization.KSerializer<*>> {
        val stringSerializer = A0.a
        return arrayOf<kotlinx.serialization.KSerializer<*>>(
            O_2.g(stringSerializer), O_2.g(stringSerializer)
        )
    }

    override fun e(encoder: d_2, value: Any) {
        val response = value as PickingDateResponse
        val desc = descriptor
        val composite = encoder.b(desc)
        PickingDateResponse.`write$Self$ShippingRepository_release`(response, composite, desc)
        composite.c(desc)
    }
}
