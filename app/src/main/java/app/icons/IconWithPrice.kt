/*
 * A MarkerUi subtype carrying a Price plus selected and featured flags.
 */
package app.icons

import app.icons.MarkerUi
import fr.ixvator.core.Price

public data class IconWithPrice(
    val price: Price,
    override val selected: Boolean,
    override val featured: Boolean,
) : MarkerUi()
