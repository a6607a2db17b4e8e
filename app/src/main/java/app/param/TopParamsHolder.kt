/*
 * Wraps an immutable list as a Param, printed under the TopParams label.
 */
package app.param

import kotlinx.collections.immutable.ImmutableList

data class TopParamsHolder(val topParams: ImmutableList<*>) : Param {
    override fun toString(): String = "TopParams(topParams=$topParams)"
}
