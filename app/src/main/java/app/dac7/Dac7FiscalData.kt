/*
 * Groups name, birth date, birthplace, address and a Tin list, each nullable.
 */
package app.dac7

import java.time.LocalDate

data class Dac7FiscalData(
    val firstName: String?,
    val lastName: String?,
    val birthDate: LocalDate?,
    val placeOfBirth: Place?,
    val address: Address2?,
    val tins: List<Tin>?
)
