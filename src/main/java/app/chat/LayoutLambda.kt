/*
 * Returns placement lambdas for a target. Two of them pass zero offsets to static helpers, while
 * layoutStart works out its own x offset when the scope's c() isn't Ltr.
 */
package app.chat

fun layoutOffset(target: v1.o0_2): (v1.n0_2) -> Unit {
    return { scope ->
        v1.n0_2.f(scope, target, 0, 0)
    }
}

fun layoutEnd(target: v1.o0_2): (v1.n0_2) -> Unit {
    return { scope ->
        v1.n0_2.h(scope, target, 0, 0)
    }
}

fun layoutStart(target: v1.o0_2): (v1.n0_2) -> Unit {
    return { scope ->
        val rtl = scope.c() != T1.m_2.Ltr
        if (rtl && scope.d() != 0) {
            // For example, d() of 100 and target.a of 30 put the target at x 70; in every other
            // case x is 0.
            val startOffset = scope.d() - target.a
            val y = 0
            v1.n0_2.a(scope, target)
            // x in the high 32 bits, y in the low 32 bits
            target.m0(T1.j_2.d((y.toLong() and 0xffffffffL) or ((startOffset - y).toLong() shl 32), target.e), 0f, null)
        } else {
            v1.n0_2.a(scope, target)
            target.m0(T1.j_2.d(0L, target.e), 0f, null)
        }
    }
}
