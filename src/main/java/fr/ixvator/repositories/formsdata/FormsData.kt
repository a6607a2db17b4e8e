/*
 * Pairs a checksum string with an optional data response; both may be null.
 */
package fr.ixvator.repositories.formsdata

data class FormsData(
    val checksum: String?,
    val value: LbcDataResponse?
)
