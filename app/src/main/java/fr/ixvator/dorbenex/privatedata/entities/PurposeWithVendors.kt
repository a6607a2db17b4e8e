/*
 * Holds a purpose's fields together with vendor names and an isAllowed flag.
 */
package fr.ixvator.dorbenex.privatedata.entities

data class PurposeWithVendors(
    val id: Int,
    val name: String,
    val description: String,
    val vendorsNames: List<String>,
    val isAllowed: Boolean
)
