package fr.ixvator.repositories.consentmanagement.entities

/**
 * One purpose of the vendor list; any field may be missing.
 */
data class PurposeResponse(
    val id: Int? = null,
    val name: String? = null,
    val description: String? = null
)
