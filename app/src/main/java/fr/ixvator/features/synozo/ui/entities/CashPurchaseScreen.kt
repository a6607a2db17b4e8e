/*
 * Gives each of the six cash purchase screens a lowercase route string.
 */
package fr.ixvator.features.synozo.ui.entities

enum class CashPurchaseScreen(val route: String) {
    COORDINATE("coordinate"),
    PRICING_LOADER("loader"),
    PRICING_ERROR("loader"),
    APPOINTMENT("appointment"),
    APPOINTMENT_CONFIRMATION("appointment_confirmation"),
    CGU("cgu")
}
