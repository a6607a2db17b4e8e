/*
 * Holds one chosen address string as a LocationScreens value.
 */
package address.selection

data class AddressSelected(val address: String) : LocationScreens()
