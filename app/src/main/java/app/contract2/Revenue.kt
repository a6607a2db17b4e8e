/*
 * Pairs a revenue amount with a change value that may be null.
 */
package app.contract2

import fr.ixvator.core.Price

data class Revenue(
    val amount: Price,
    val delta: Double?,
)
