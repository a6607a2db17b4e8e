/*
 * Throwable carrying an error message; ErrorMessage maps a nullable JSON "error" field.
 */
package fr.ixvator.location.exceptions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class LocationException(val errorMessage: String) : Throwable() {
    @Serializable
    data class ErrorMessage(@SerialName("error") val errorMessage: String?)
}
