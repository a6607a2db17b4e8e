/*
 * Escrow account details: nullable identity and address fields, plus the shareholders still
 * pending.
 */
package app.kyc4

import fr.ixvator.feature.searchlocation.usecases.CityZipCode

data class EscrowAccountDetails(
    val firstName: String?,
    val lastName: String?,
    val address: String?,
    val birthDate: String?,
    val cityZipCode: CityZipCode?,
    val pendingShareholders: List<PendingShareholder>,
)
