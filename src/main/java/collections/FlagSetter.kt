/*
 * Shared lambdas: two set a flag field on x1.H_2 to true, and NO_OP ignores its argument.
 */
package collections

object FlagSetter {
    val SET_FLAG_F: (x1.H_2) -> Unit = { node ->
        node.F = true
    }

    val SET_FLAG_H: (x1.H_2) -> Unit = { node ->
        node.h = true
    }

    val NO_OP: (v1.n0_2) -> Unit = {
    }
}
