/*
 * A shareholder identified by code and role, with missingFields names and an optional birth date
 * and address.
 */
package app.kyc4

import fr.ixvator.feature.searchlocation.usecases.CityZipCode
import java.time.LocalDate

data class PendingShareholder(
    val shareholderCode: String,
    val firstName: String,
    val lastName: String,
    val type: PartyRole,
    val missingFields: List<String>,
    val dateOfBirth: LocalDate?,
    val address: String?,
    val cityZipCode: CityZipCode?,
)
