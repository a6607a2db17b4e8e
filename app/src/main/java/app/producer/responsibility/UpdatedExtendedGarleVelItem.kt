/*
 * Pairs a name with a string value; equality covers both fields.
 */
package app.producer.responsibility

data class UpdatedExtendedGarleVelItem(
    val name: String,
    val value: String
)
