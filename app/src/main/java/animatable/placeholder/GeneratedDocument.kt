/*
 * Holds one generated document's URL as a value compared field by field.
 */
package animatable.placeholder

data class GeneratedDocument(
    val documentUrl: String
)
