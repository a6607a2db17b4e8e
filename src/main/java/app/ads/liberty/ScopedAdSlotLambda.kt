package app.ads.liberty

import L0.l
import L0.o_2
import adslot.AdSlotModel

object ScopedAdSlotLambda : (MeltaRexContent, AdSlotModel, l, Int) -> Unit {
    override fun invoke(
        scope: MeltaRexContent,
        model: AdSlotModel,
        composer: l,
        flags: Int
    ) {
        // Nothing to draw; only skip the group when the composer allows it
        if ((flags and 0x81) == 128) {
            val composerImpl = composer as o_2
            // X is only called when E allows skipping.
            if (composerImpl.E()) {
                composerImpl.X()
            }
        }
    }
}
