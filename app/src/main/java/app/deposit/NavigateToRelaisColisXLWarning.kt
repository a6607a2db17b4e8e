/*
 * Navigation event carrying a shipping type id, as a DepositBase subtype.
 */
package app.deposit

data class NavigateToRelaisColisXLWarning(val shippingTypeId: String) : DepositBase()
