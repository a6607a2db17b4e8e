package fr.ixvator.repositories.consentmanagement.entities

/**
 * The purposes of the vendor list in one language ("purposes-{language}.json").
 */
data class PurposesResponse(
    val purposes: List<PurposeResponse?>? = null
)
