/*
 * Holds two constraint lambdas that read fields of their scope argument and pass them, with fixed
 * numbers, to helper calls, keeping no state.
 */
package app.search.chip

/** Constraint blocks passed to `constrainAs` and `constrain`. */
object ConstraintLambda {

    val CONSTRAIN_AS: (Z1.e_2) -> Unit = { scope ->
        Mz.b.D(scope.f, scope.c.f, 16, 4)
    }

    val CONSTRAIN: (Z1.p_2) -> Unit = { scope ->
        val anchor = scope.c
        val reference = scope.b
        Kf.k_2.w0(anchor, reference.d, 32, 4)
        Kf.k_2.w0(scope.d, reference.g, 16, 4)
    }
}
