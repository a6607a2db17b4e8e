/*
 * Groups a version number with its purposes and vendors, compared by value.
 */
package fr.ixvator.dorbenex.privatedata.entities

data class VendorList(
    val version: Int,
    val purposes: List<Purpose>,
    val vendors: List<Vendor>
)
