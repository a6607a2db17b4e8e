/*
 * Named pickup point with its address parts, the searched address and a locker flag, as a
 * ContractTypeMapper subtype.
 */
package app.delivery2

import app.ui.compose15.ContractTypeMapper

data class RenbeLioPoint(
    val id: String,
    val name: String,
    val address: String,
    val city: String,
    val zipCode: String,
    val searchedAddress: String,
    val isLocker: Boolean
) : ContractTypeMapper()
