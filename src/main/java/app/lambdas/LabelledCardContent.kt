/*
 * Emits one layout node under the given composer, with a modifier built by d_2.g from a value of
 * 16, and places inside it a label text, a spacer of 12 and a value text. Each text comes from
 * buildLabelledText, combining a constructor string with what Fg0.g_2.r returns for a fixed id,
 * and is drawn by BadgeProgressBar with its matching size.
 */
package app.lambdas

import app.compose.ComposeNodeHelpers
import app.ui2.ComposeUtils

// Column content with two full-width labelled values separated by a spacer.
class LabelledCardContent(
    @JvmField val label: String,
    @JvmField val labelSize: Float,
    @JvmField val value: String,
    @JvmField val valueSize: Float,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o2: Any?, o3: Any?): Any? {
        val composer = o2 as L0.o_2
        val changed = o3 as Int
        // Masking with 0x11 keeps bits 0 and 4; the result equals 16 only when bit 4 is set and
        // bit 0 clear, so changed 16 gives false while 0 or 17 give true.
        val shouldCompose = (changed and 0x11) != 16
        if (composer.U(changed and 1, shouldCompose)) {
            val modifier = Y0.o_2.b
            val paddedModifier = androidx.compose.foundation.layout.d_2.g(modifier, 16)
            val measurePolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composer, 0)
            val compoundKeyHash = composer.P
            val localMap = composer.m()
            val materializedModifier = Oy.k_2.q(composer, paddedModifier)
            val constructor = x1.k_2.b
            composer.i0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.s0()
            }
            L0.w_2.w(composer, x1.k_2.f, measurePolicy)
            L0.w_2.w(composer, x1.k_2.e, localMap)
            val setCompositeKeyHash = x1.k_2.g
            // The hash updater runs when composer.O is true or when P() no longer equals the value
            // read from composer.P above.
            if (composer.O || composer.P() != compoundKeyHash) {
                ComposeNodeHelpers.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
            }
            L0.w_2.w(composer, x1.k_2.d, materializedModifier)
            val labelModifier = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)
            val labelText = Fg0.g_2.r(2132090896, composer)
            // Both text calls pass 384 as their changed argument; label goes with labelSize and
            // value with valueSize.
            BadgeProgressBar(buildLabelledText(label, labelText, composer), labelSize, labelModifier, composer, 384)
            ComposeUtils.VerticalSpacer(l0.C.a, 12, composer, 54)
            val valueModifier = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)
            val valueText = Fg0.g_2.r(2132090895, composer)
            BadgeProgressBar(buildLabelledText(value, valueText, composer), valueSize, valueModifier, composer, 384)
            composer.q(true)
        } else {
            // Taken when composer.U returns false; no node or text is emitted on this path.
            composer.X()
        }
        return kotlin.Unit.INSTANCE
    }
}
