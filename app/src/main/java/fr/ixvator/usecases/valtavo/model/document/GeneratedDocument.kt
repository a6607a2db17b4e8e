/*
 * Wraps the URL of a generated document in a typed value.
 */
package fr.ixvator.usecases.valtavo.model.document

data class GeneratedDocument(
    val documentUrl: String,
)
