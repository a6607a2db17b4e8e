/*
 * Holds a purpose, request id and challenge as a Base subtype.
 */
package app.base5

data class BiometricsActivation(
    val purpose: String,
    val requestId: String,
    val challenge: String,
) : Base()
