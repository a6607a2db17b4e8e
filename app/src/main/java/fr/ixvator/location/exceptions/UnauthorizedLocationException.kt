/*
 * Same shape as LocationException: a Throwable with a message and a nullable serialized "error"
 * field.
 */
package fr.ixvator.location.exceptions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class UnauthorizedLocationException(val errorMessage: String) : Throwable() {
    @Serializable
    data class ErrorMessage(@SerialName("error") val errorMessage: String?)
}
