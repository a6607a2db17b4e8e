/*
 * Holds a purpose's id, name, description and isAllowed flag as plain values.
 */
package fr.ixvator.dorbenex.privatedata.entities

data class Purpose(
    val id: Int,
    val name: String,
    val description: String,
    val isAllowed: Boolean
)
