/*
 * OptionSpec variant that holds only the id of a purchase.
 */
package app.option

data class ShippingSenderFormAlreadyFilled(val purchaseId: String) : OptionSpec()
