/*
 * Holds a card's dynamic rows; toString prints them under the name Content.
 */
package app.adcard2

import kotlinx.collections.immutable.ImmutableList

data class Content2(
    val rows: ImmutableList<*>,
) {
    override fun toString() = "Content(rows=$rows)"
}
