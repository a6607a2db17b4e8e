/*
 * Wraps a FlagValueMapper.FlagProvider so it can act as a LayoutItem.
 */
package app.adcard2

import flagvalues.FlagValueMapper

internal data class Logo(
    val value: FlagValueMapper.FlagProvider,
) : LayoutItem
