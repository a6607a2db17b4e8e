/*
 * Holds optional financing prices with a visibility flag, as a RectUtils subtype.
 */
package app.talvivia

import app.ui4.RectUtils

data class ConditionalBlock(
    val financingPricesState: VehicleB2cFinancingPrices?,
    val isVisible: Boolean
): RectUtils()
