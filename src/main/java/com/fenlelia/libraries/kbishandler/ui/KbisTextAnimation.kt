/*
 * Draws the captured text through cE.w_2.i, coloured by l() on the mb.j_2 read from composition
 * local mb.a_2.b; only the second invoke argument, the composer, is used.
 */
package com.fenlelia.libraries.kbishandler.ui

import androidx.compose.runtime.StaticProvidableCompositionLocal

class KbisTextAnimation(
    @JvmField val `$text`: String
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as androidx.compose.runtime.Composer
        val local: StaticProvidableCompositionLocal = mb.a_2.b
        val color = ((composer as L0.o_2).k(local) as mb.j_2).l()
        cE.w_2.i(`$text`, null, color, 0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130554)
        return Unit
    }
}
