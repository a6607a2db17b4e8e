package fr.ixvator.kyc.domain.model

/**
 * A city with its zip code, as the KYC address forms hold it; displayName is the text shown for it.
 */
data class CityZipCode(val city: String, val zipCode: String, val displayName: String)
