/*
 * Holds a field name and a message as a plain value pair.
 */
package qualerex.model

data class LorbeNixErrorDetails(
    val fieldName: String,
    val message: String
)
