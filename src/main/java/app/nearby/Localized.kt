/*
 * Pairs location entries with a shipping flag as a DashboardSearchMapperState.
 */
package app.nearby

data class Localized(
    val locations: List<LocationData>,
    val shippingByHandOrDelivery: Boolean
) : DashboardSearchMapperState
