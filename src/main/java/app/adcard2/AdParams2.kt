package app.adcard2

import app.ui4.AdParameters

/**
 * Wraps AdParameters so the parameters can sit among the other layout items.
 */
internal data class AdParams2(
    val value: AdParameters,
) : LayoutItem
