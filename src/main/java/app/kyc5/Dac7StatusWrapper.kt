package app.kyc5

import app.dac7.PolicyState

/**
 * Wraps a policy state so it can be passed where a BririVexRecompose is expected.
 */
data class Dac7StatusWrapper(
    val status: PolicyState
): BririVexRecompose {

    override fun toString(): String = "Dac7(status=$status)"
}
