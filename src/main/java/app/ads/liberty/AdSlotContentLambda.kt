package app.ads.liberty

import L0.l
import L0.o_2

object AdSlotContentLambda : (Function0<Unit>, l, Int) -> Unit {
    /**
     * Bits 0x11 equal to 16 means the composer may skip this call.
     */
    override fun invoke(p1: Function0<Unit>, p2: l, p3: Int) {
        // Nothing to draw; only skip the group when the composer allows it
        if ((p3 and 0x11) == 16) {
            val composer = p2 as o_2
            if (composer.E()) {
                composer.X()
            }
        }
    }
}
