/*
 * Personal details where every field defaults to null, so any subset can be filled in.
 */
package fr.ixvator.kyc.domain.model

import fr.ixvator.feature.searchlocation.usecases.CityZipCode

data class KycPersonalData(
    val firstName: String? = null,
    val lastName: String? = null,
    val birthDate: String? = null,
    val address: String? = null,
    val cityZipCode: CityZipCode? = null
)
