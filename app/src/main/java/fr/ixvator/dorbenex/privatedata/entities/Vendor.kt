/*
 * Holds a vendor's id, name, policy URL, purpose ids and isAllowed flag.
 */
package fr.ixvator.dorbenex.privatedata.entities

data class Vendor(
    val id: Int,
    val name: String,
    val policyUrl: String,
    val purposeIds: List<Int>,
    val isAllowed: Boolean
)
