/*
 * Wraps an AdParameters value so it can serve as a LayoutItem.
 */
package app.adcard2

import fr.ixvator.repositories.appsdata.entity.AdParameters

internal data class AdParams2(
    val value: AdParameters,
) : LayoutItem
