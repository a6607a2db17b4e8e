/*
 * Has the same fields as IconWithPrice but is a separate MarkerUi subtype, so the two never
 * compare equal.
 */
package app.icons

import app.icons.MarkerUi
import fr.ixvator.core.Price

public data class PriceTag(
    val price: Price,
    override val selected: Boolean,
    override val featured: Boolean,
) : MarkerUi()
