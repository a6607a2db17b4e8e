package app.ads.liberty

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import adslot.AdSlotModel

object ScopedAdSlotLambda : (MeltaRexContent, AdSlotModel, l, Int) -> Unit {
    override fun invoke(
        scope: MeltaRexContent,
        model: AdSlotModel,
        composer: Composer,
        flags: Int
    ) {
        // Nothing to draw; only skip the group when the composer allows it
        if ((flags and 0x81) == 128) {
            val composerImpl = composer as ComposerImpl
            // X is only called when E allows skipping.
            if (composerImpl.E()) {
                composerImpl.X()
            }
        }
    }
}
