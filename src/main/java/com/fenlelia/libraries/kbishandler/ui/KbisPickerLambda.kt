/*
 * Runs one of two composable bodies chosen by type. Type 0 treats the receiver as a
 * KbisPickerFragment. It keeps a coroutine scope and the fragment's KbisHandlerArgs in the
 * composition and gets an ab.j_2 state. It then passes args.isPro and a content lambda over all
 * four values to oL.s_2.e. Any other type casts the receiver to ab.j_2 and hands it to Os.f_2.d.
 * Both branches return Unit, and they call only X when composer.U rejects the changed bits.
 */
package com.fenlelia.libraries.kbishandler.ui

import java.lang.Object
import android.os.Parcelable
import com.fenlelia.libraries.kbishandler.args.KbisHandlerArgs

class KbisPickerLambda(
    @JvmField val type: Int,
    @JvmField val receiver: Any?
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (type) {
            0 -> {
                val fragment = receiver as KbisPickerFragment
                val changed = o1 as Int
                val composer = o as L0.o_2
                // The second argument is false only when changed and 3 equals 2; for example,
                // changed 2 gives false and changed 3 gives true.
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    var remembered = composer.P()
                    val empty: Object = androidx.compose.runtime.Composer.Companion.getEmpty()
                    if (remembered === empty) {
                        remembered = L0.w_2.n(Wd0.i_2.a, composer)
                        composer.p0(remembered)
                    }
                    val coroutineScope = remembered as Nf0.B_2
                    val rememberedState = composer.P()
                    // For an empty slot, the value from mf.j_2.c(composer) is used in this pass.
                    val snackbarState = (if (rememberedState === empty) mf.j_2.c(composer) else rememberedState) as ab.j_2
                    var rememberedArgs = composer.P()
                    // The bundle is read only while the slot is empty; later passes reuse the
                    // stored args instance.
                    if (rememberedArgs === empty) {
                        val bundle = fragment.requireArguments()
                        val parcelable = oL.s_2.u(bundle, KbisHandlerArgs::class.java, "args:kbisPickerHandlerArgs") as Parcelable?
                        if (parcelable == null) {
                            throw IllegalStateException(
                                "args:kbisPickerHandlerArgs parcelable value is required but not present in the bundle."
                            )
                        }
                        rememberedArgs = parcelable as KbisHandlerArgs
                        composer.p0(rememberedArgs)
                    }
                    val args = rememberedArgs as KbisHandlerArgs
                    oL.s_2.e(
                        false,
                        args.isPro,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1592503347, true, WG.a_2(snackbarState, fragment, args, coroutineScope, 27), composer, 54),
                        composer,
                        384,
                        1
                    )
                } else {
                    composer.X()
                }
                return Unit
            }
            else -> {
                // This branch is taken for every type other than 0.
                val snackbarState = receiver as ab.j_2
                val changed = o1 as Int
                val composer = o as L0.o_2
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    Os.f_2.d(snackbarState, null, null, composer, 6, 6)
                } else {
                    composer.X()
                }
                return Unit
            }
        }
    }
}
