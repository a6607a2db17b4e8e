/*
 * Personal data gathered for KYC, where every field has a default, so KycPersonalData() builds an
 * empty record.
 */
package app.kyc4

import fr.ixvator.feature.searchlocation.usecases.CityZipCode

data class KycPersonalData(
    val firstName: String? = null,
    val lastName: String? = null,
    val birthDate: String? = null,
    val address: String? = null,
    val cityZipCode: CityZipCode? = null,
    val isSoleProprietorship: Boolean = false
)
