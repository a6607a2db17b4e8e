/*
 * Plain pair of string id and name, not a Room entity.
 */
package app.entity

data class PartialPartner(
    val id : String,
    val name : String
)
