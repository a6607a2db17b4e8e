/*
 * Pairs a checksum string with an optional forms response; both may be null.
 */
package fr.ixvator.repositories.formsstructure

data class FormsStructure(
    val checksum: String?,
    val value: LbcFormsResponse?
)
