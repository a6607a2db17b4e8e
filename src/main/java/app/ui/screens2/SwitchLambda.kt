/*
 * Bundles many small callbacks into one Function1 whose branch is fixed by the kind given at
 * construction. invoke casts its argument to the type that branch needs and returns Unit, a String
 * or a built value. Kinds 0, 2, 3, 10, 12, 16 and 20 pass the argument to w_2.e, and kinds 22 and
 * 25 pass it to x_2.a. Kinds 5 and 6 turn a month index into a French month name, and any kind
 * outside 0 to 28 falls to the else branch.
 */
package app.ui.screens2

import Df0.z_2
import E1.l
import E1.w_2
import E1.x_2
import Rd0.t_2
import a0.C
import a0.L
import a0.v_2
import b0.f_2
import kg0.h_2
import java.text.DateFormatSymbols
import java.util.Locale

class SwitchLambda(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            // A wrong argument type throws ClassCastException here, as it does in every branch
            // that uses an as cast.
            0 -> { w_2.e(o as l); return Unit }
            1 -> { (o as h_2).a = false; return Unit }
            2 -> { w_2.e(o as l); return Unit }
            3 -> { w_2.e(o as l); return Unit }
            4 -> return z_2.H(o as String)
            5 -> {
                val intValue = o as Int
                // An index outside the French short-month array throws
                // ArrayIndexOutOfBoundsException.
                val s = DateFormatSymbols.getInstance(Locale.FRANCE).getShortMonths()[intValue]
                val cs = charArrayOf('.')
                // Walks back from the last character while t_2.s accepts it against cs, then
                // returns the prefix that ends at the first rejected character. For example, a
                // rejection at index 3 of a five-character name keeps four characters, and an
                // empty name returns "".
                var i = s.length - 1
                if (i >= 0) {
                    while (true) {
                        val i1 = i - 1
                        if (!t_2.s(cs, s[i])) { return s.subSequence(0, i + 1).toString() }
                        if (i1 < 0) { break }
                        i = i1
                    }
                }
                return ""
            }
            6 -> { val intValue = o as Int; return DateFormatSymbols.getInstance(Locale.FRANCE).getMonths()[intValue] }
            7 -> return Unit
            8 -> return Unit
            // Builds f_2.t with the same arguments four separate times and combines the results
            // pairwise into C.
            9 -> return C(L.e(f_2.t(250, 0, null, 6), 0.0f, 2).a(L.k(f_2.t(250, 0, null, 6), v_2.r)), L.f(f_2.t(250, 0, null, 6), 2).a(L.n(f_2.t(250, 0, null, 6), v_2.t)))
            10 -> { w_2.e(o as l); return Unit }
            11 -> return Unit
            12 -> { w_2.e(o as l); return Unit }
            13 -> return Unit
            14 -> return Unit
            15 -> return Unit
            16 -> { w_2.e(o as l); return Unit }
            17 -> return o as String
            18 -> return o as String
            19 -> return Unit
            20 -> { w_2.e(o as l); return Unit }
            21 -> return Unit
            22 -> { x_2.a(o as l); return Unit }
            23 -> return Unit
            24 -> return Unit
            25 -> { x_2.a(o as l); return Unit }
            26 -> return Unit
            27 -> return Unit
            28 -> return Unit
            else -> { val f = 0.0f; return hj.d_2(f, f, f, f) }
        }
    }
}
