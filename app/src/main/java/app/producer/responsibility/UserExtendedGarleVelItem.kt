/*
 * Joins a name, its string value and a description in one value.
 */
package app.producer.responsibility

data class UserExtendedGarleVelItem(
    val name: String,
    val value: String,
    val description: String
)
