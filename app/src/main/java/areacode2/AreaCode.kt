/*
 * Immutable value holding a country's ISO name, numeric code, flag text and name, and marked
 * Serializable.
 */
package areacode2

import java.io.Serializable

data class AreaCode(
    val isoName: String,
    val countryCode: Int,
    val countryFlag: String,
    val countryName: String,
) : Serializable
