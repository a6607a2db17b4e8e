/*
 * Packs two three-argument callbacks into one class, with caseIndex choosing the body and the
 * payload and context kept in block and arrow. Case 0 receives a run and start and end offsets,
 * resolves a Typeface from the run's attributes and sets it as a span on the Spannable in block.
 * Any other index measures a child, then reports either its measured size or zero size through the
 * scope, depending on a predicate applied to a state value.
 */
package text.typeface

import android.graphics.Typeface
import android.text.Spannable
import E0.V1_2
import H1.J_2
import K1.b
import androidx.compose.runtime.MutableState
import L1.F_2
import L1.j_2
import L1.s_2
import P1.c_2
import P1.d_2
import T1.a_2
import b0.x0_2
import kotlin.jvm.internal.Lambda
import collections.X_2
import collections.a0_2

/**
 * CaseIndex is fixed when the object is built and read on every invoke, and arity 3 matches the
 * Function3 signature.
 */
class SpannableTextLambda(caseIndex: Int, payload: Any?, context: Any?) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {
    @JvmField
    public final val arrow: Any? = context
    @JvmField
    public final val block: Any? = payload
    public final val caseIndex: Int = caseIndex

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (this.caseIndex) {
            0 -> {
                // Resolves a typeface for the styled range and applies it as a span
                val run = p1 as J_2
                // Offsets may arrive as any Number and are narrowed to Int.
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val spannable = this.block as Spannable
                val resolveLambda = this.arrow as c_2
                val fontFamily = run.f
                val weight = run.c
                // A null weight falls back to s_2.e, and below a null style becomes 0 and a null
                // synthesis 65535 before resolution.
                val fontWeight = weight ?: s_2.e
                val fontStyle = run.d
                val style = if (fontStyle != null) fontStyle.a else 0
                val fontSynthesis = run.e
                val synthesis = if (fontSynthesis != null) fontSynthesis.a else 65535
                val intrinsics = resolveLambda.m as d_2
                val result = (intrinsics.e as j_2).b(fontFamily, fontWeight, style, synthesis)
                val typeface: Typeface
                // A result that is not F_2 is wrapped with the previous intrinsics.j, and that
                // wrapper is stored back before its typeface is read, so the next resolution gets
                // it as the previous value.
                if (result !is F_2) {
                    val previous = intrinsics.j
                    val tracker = x90.j_2(result, previous)
                    intrinsics.j = tracker
                    typeface = tracker.y()
                } else {
                    typeface = result.a as Typeface
                }
                // The span covers start to end on the Spannable held in block, and this branch
                // always returns Unit.
                spannable.setSpan(b(1, typeface), start, end, 33)
                return Unit
            }
            else -> {
                // Measures the child; while looking ahead, reports zero size unless the predicate accepts the current state
                val scope = p1 as a0_2
                val measurable = p2 as X_2
                val constr = (p3 as a_2).a
                val measuredPlaceable = measurable.M(constr)
                val e: Long
                // The predicate in block receives the current value of the MutableState held in
                // arrow's d, and zero size results only when scope.E() is true and the predicate
                // returns false.
                if (scope.E() && !((this.block as (Any?) -> Any?).invoke(((this.arrow as x0_2).d as MutableState).value) as Boolean)) {
                    e = 0L
                } else {
                    // Width in the high 32 bits, height in the low 32 bits
                    e = (measuredPlaceable.a.toLong() shl 32).or(measuredPlaceable.b_4.toLong() and 0xFFFFFFFFL)
                }
                // Unpacks e into width and height. Width 120 and height 40 come back as 120 and
                // 40, and the zero case gives 0 by 0. The low-half mask used while packing keeps a
                // negative height from spilling into the width bits.
                return scope.J(
                    (e shr 32).toInt(),
                    (e and 0xFFFFFFFFL).toInt(),
                    Rd0.I_2.a,
                    V1_2(measuredPlaceable, 2)
                )
            }
        }
    }
}
