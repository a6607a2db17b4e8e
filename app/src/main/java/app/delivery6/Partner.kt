/*
 * A partner with a required name and an optional id and picture.
 */
package app.delivery6

data class Partner(
    val name: String,
    val id: String?,
    val picture: Picture?,
)
