package app.ui.compose4

import E0.A1_2
import E0.B1_2
import E0.M0_2
import E0.Q0_2
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Intrinsics
import l0.B_2

/**
 * Content of a `DatePickerDialog` for [state]. Cases 0 to 2 remember the value
 * of `M0_2.d(5)` and pass it on; the other cases pass none.
 */
class DatePickerDialogContent(
    @JvmField val state: B1_2,
    @JvmField val caseIndex: Int,
) : Function3<Any, Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        val `$this$DatePickerDialog` = p1 as B_2
        val composer = p2 as l
        val changed = p3 as Int
        Intrinsics.checkNotNullParameter(`$this$DatePickerDialog`, "\$this\$DatePickerDialog")
        val composerImpl = composer as L0.o_2
        // Bit 0 of changed and the 0x11 mask decide whether this group must run; when nothing
        // changed, X() skips it and keeps the previous content.
        if (!composerImpl.U(changed and 0x1, (changed and 0x11) != 16)) {
            composerImpl.X()
        } else {
            when (caseIndex) {
                0, 1, 2 -> {
                    // P() returns the slot's stored value, or the androidx.compose.runtime.Composer.Companion.getEmpty() sentinel on first
                    // composition.
                    var remembered = composerImpl.P()
                    if (remembered === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Built once and stored with p0, so recomposition reuses the same object
                        // instead of creating a new one.
                        remembered = M0_2.d(5)
                        composerImpl.p0(remembered)
                    }
                    // 196608 and 90 are the changed and default masks; the else branch passes 94
                    // because its third argument is also left null.
                    A1_2.b(state, null, remembered as Q0_2, null, null, false, null, composerImpl, 196608, 90)
                }
                else -> A1_2.b(state, null, null, null, null, false, null, composerImpl, 196608, 94)
            }
        }
        return Unit
    }
}
