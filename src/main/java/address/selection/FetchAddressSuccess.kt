/*
 * Holds the fetched addresses, untyped, as a LocationScreens value.
 */
package address.selection

data class FetchAddressSuccess(val addresses: List<Any>) : LocationScreens()
