/*
 * Extends GenericInput with one extra property, a nullable unit string.
 */
package fr.ixvator.libraries.fields

interface GenericInputInteger : GenericInput {
    val unit: String?
}
