/*
 * Ad options awareness variant carrying one Pair2 value.
 */
package app.qualerex

import app.collections.Pair2

data class NbmAwareness(
    val nbmAwareness: Pair2
) : AdOptionsAwareness
