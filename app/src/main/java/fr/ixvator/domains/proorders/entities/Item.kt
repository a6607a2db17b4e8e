/*
 * Describes one ordered item; only the name and params are required, and the other fields may be
 * null.
 */
package fr.ixvator.domains.proorders.entities

data class Item(
    val id: String?,
    val name: String,
    val pictureUrl: String?,
    val customRef: String?,
    val catId: String?,
    val params: List<Param>
) {
    data class Param(val name: String, val value: String)
}
