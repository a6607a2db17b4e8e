/*
 * Pairs a name with a description as one immutable value.
 */
package app.producer.responsibility

data class ExtendedGarleVelItem(
    val name: String,
    val description: String
)
