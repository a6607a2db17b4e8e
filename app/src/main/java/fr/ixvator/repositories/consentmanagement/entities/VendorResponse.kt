package fr.ixvator.repositories.consentmanagement.entities

/**
 * One vendor of the vendor list with the ids of its purposes; any field may be missing.
 */
data class VendorResponse(
    val id: Int? = null,
    val name: String? = null,
    val policyUrl: String? = null,
    val purposeIds: List<Int?>? = null
)
