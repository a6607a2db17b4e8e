package app.ads.liberty

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

object AdSlotContentLambda : (Function0<Unit>, l, Int) -> Unit {
    /**
     * Bits 0x11 equal to 16 means the composer may skip this call.
     */
    override fun invoke(p1: Function0<Unit>, p2: Composer, p3: Int) {
        // Nothing to draw; only skip the group when the composer allows it
        if ((p3 and 0x11) == 16) {
            val composer = p2 as ComposerImpl
            if (composer.E()) {
                composer.X()
            }
        }
    }
}
