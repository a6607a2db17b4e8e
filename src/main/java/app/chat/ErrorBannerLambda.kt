/*
 * Holds one E0.O4_2 value and, when invoked with a Composer and an Int, runs one of three
 * composable bodies chosen by caseIndex. Case 0 hands the value to the lambda in E0.w0_2.a. Case 1
 * passes error.a().message to E0.O5_2.b. Any other index passes a cached E0.Q4_2 callback,
 * together with E0.x0_2.a, to B1_2.e. Every body first tests the low two bits of p2 and E() on the
 * composer, and calls X() instead of drawing when both hold.
 */
package app.chat

import kotlin.jvm.internal.Lambda

class ErrorBannerLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction. The one-argument constructor sets 0 and the two-argument one accepts
     * any value. Every value other than 0 and 1 selects the else body.
     */
    @JvmField val caseIndex: Int
    @JvmField val error: E0.O4_2

    constructor(error: E0.O4_2) : super(2) {
        caseIndex = 0
        val content = E0.w0_2.a
        this.error = error
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // Example: p2 = 6 gives 6 and 3 = 2, so E() is consulted. p2 = 7 gives 3, and the
                // body runs without asking E(). The same test guards the other two bodies.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as L0.o_2).E()) {
                    (composer as L0.o_2).X()
                } else {
                    val content = E0.w0_2.a
                    val error = this.error
                    // Intrinsics.checkNotNull throws NullPointerException before the content
                    // lambda is called if error is null.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(error)
                    content.invoke(error, composer, 0)
                }
                return Unit
            }
            1 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as L0.o_2).E()) {
                    (composer as L0.o_2).X()
                } else {
                    E0.O5_2.b(
                        this.error.a().message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070
                    )
                }
                return Unit
            }
            else -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as L0.o_2).E()) {
                    (composer as L0.o_2).X()
                } else {
                    val composerImpl = composer as L0.o_2
                    val error = this.error
                    val changed = composerImpl.g(error)
                    var onClick = composerImpl.P()
                    // The E0.Q4_2(error, 2) callback is rebuilt only when g(error) returns true or
                    // the slot read by P() still holds Composer.Empty. Otherwise the stored
                    // callback is reused.
                    if (changed || onClick === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onClick = E0.Q4_2(error, 2)
                        composerImpl.p0(onClick)
                    }
                    com.google.android.gms.internal.measurement.B1_2.e(
                        onClick as Function0<Unit>, null, false, null, null,
                        E0.x0_2.a, composerImpl, 196608, 30
                    )
                }
                return Unit
            }
        }
    }

    constructor(error: E0.O4_2, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        this.error = error
    }
}
