/*
 * Holds two nullable strings, both null unless given at construction.
 */
package fr.ixvator.domains.obvenex.models.prefill

data class ExtendedAttributes(
    val property1: String?= null,
    val property2: String?= null
)
