package app.param

import Hf0.d_2

/**
 * Wraps the top params so they can be passed wherever a Param is expected.
 */
data class TopParamsHolder(val topParams: d_2) : Param {
    /**
     * Prints under the name TopParams rather than the class name.
     */
    override fun toString(): String = "TopParams(topParams=$topParams)"
}
