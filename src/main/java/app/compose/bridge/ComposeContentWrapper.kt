/*
 * Wraps a composable for a loaded ad. It merges the caller's change bits with its own checks on
 * the two arguments, then either skips the group or calls the delegate with the merged bits.
 */
package app.compose.bridge

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import app.ads.liberty.MeltaRexContent
import app.ads.state.AdLoaded

/**
 * Composable content for a loaded ad: forwards to [delegate] and skips when neither argument changed.
 **/
internal class ComposeContentWrapper(
    private val delegate: (content: MeltaRexContent, ad: AdLoaded, composer: Composer, changed: Int) -> Unit,
    state: MutableState<*>,
) : (MeltaRexContent, AdLoaded, Composer, Int) -> Unit {
    override fun invoke(content: MeltaRexContent, ad: AdLoaded, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits 1–2 hold the content argument's change state. When they are 0 the composer is
        // asked: changed() compares by equality, and changedInstance() by instance when bit 3 is
        // set. The result then sets 4 for different or 2 for same.
        if ((changed and 0b110) == 0) {
            val contentChanged = if ((changed and 0b1000) == 0) composer.changed(content) else composer.changedInstance(content)
            dirty = (if (contentChanged) 4 else 2) or changed
        }
        if ((changed and 0b110000) == 0) {
            // The ad argument uses the next three-bit slot, so its flags are 32 for different and
            // 16 for same.
            dirty = dirty or if (composer.changed(ad)) 32 else 16
        }
        // Skipping needs bit 0 clear and bits 1, 4 and 7 set. With changed = 128 and both
        // arguments the same, dirty = 128|2|16 = 146, so the group is skipped. With changed = 0,
        // dirty = 18, so the delegate runs.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Masking with 0x7e passes only bits 1–6 on, which drops bit 0 and bit 7.
            delegate.invoke(content, ad, composer, dirty and 0x7e)
        }
    }
}
