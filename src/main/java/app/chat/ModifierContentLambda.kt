/*
 * Carries a modifier, two Long values, an index, a stroke width and a flag word into one of two
 * composable calls, using the Composer passed as p1. caseIndex 0 calls E0.U3_2.d and caseIndex 1
 * calls z0.i_2.a. Each constructor fixes caseIndex, so no other value occurs.
 */
package app.chat

import kotlin.jvm.internal.Lambda

class ModifierContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField val caseIndex: Int
    @JvmField val modifier: androidx.compose.ui.Modifier
    @JvmField val startValue: Long
    @JvmField val endValue: Long
    @JvmField val index: Int
    @JvmField val strokeWidth: Float
    @JvmField val extraFlags: Int

    /**
     * Parameters follow the argument order of E0.U3_2.d, apart from the composer. This constructor
     * always yields caseIndex 0.
     */
    constructor(
        strokeWidth: Float,
        index: Int,
        unused: Int,
        extraFlags: Int,
        startValue: Long,
        endValue: Long,
        modifier: androidx.compose.ui.Modifier,
    ) : super(2) {
        caseIndex = 0
        this.modifier = modifier
        this.startValue = startValue
        this.endValue = endValue
        this.index = index
        this.strokeWidth = strokeWidth
        this.extraFlags = extraFlags
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val type = caseIndex
        // The casts throw ClassCastException when p1 is not a Composer or p2 is not a Number. The
        // Int value of p2 is discarded.
        val composer = p1 as androidx.compose.runtime.Composer
        (p2 as Number).toInt()
        when (type) {
            0 -> {
                // Case 0 passes androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) and extraFlags separately. Case 1 ORs 1 into
                // extraFlags, for example 6 becomes 7.
                val changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                val flags = extraFlags
                E0.U3_2.d(strokeWidth, index, changed, flags, startValue, endValue, composer, modifier)
                return Unit
            }
            else -> {
                val changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(extraFlags or 1)
                z0.i_2.a(modifier, startValue, strokeWidth, endValue, index, composer, changed)
                return Unit
            }
        }
    }

    /**
     * Parameters follow the argument order of z0.i_2.a up to index, with extraFlags feeding the
     * changed value. This constructor always yields caseIndex 1.
     */
    constructor(
        modifier: androidx.compose.ui.Modifier,
        startValue: Long,
        strokeWidth: Float,
        endValue: Long,
        index: Int,
        extraFlags: Int,
    ) : super(2) {
        caseIndex = 1
        this.modifier = modifier
        this.startValue = startValue
        this.strokeWidth = strokeWidth
        this.endValue = endValue
        this.index = index
        this.extraFlags = extraFlags
    }
}
