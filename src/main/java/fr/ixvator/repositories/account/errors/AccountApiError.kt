/*
 * Models the two error bodies the account API can return, told apart by their serial names form
 * and simple, and flattens either shape into one map from key to message.
 */
package fr.ixvator.repositories.account.errors

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class AccountApiError {

    @Serializable
    @SerialName("form")
    data class Form(
        @SerialName("errors")
        val errors: Map<String, ErrorObject>,
    ) : AccountApiError()

    @Serializable
    @SerialName("simple")
    data class Simple(
        @SerialName("error")
        val error: ErrorObject,
    ) : AccountApiError()

    // Maps each failing field (or "error" for a simple error) to its message
    val formattedLbcError: Map<String, String>
        get() = when (this) {
            is Form -> this.errors.mapValues {
                // Keys keep the server's field names, and only each ErrorObject's message is
                // carried into the result.
                it.value.message
            }

            is Simple -> mapOf(
                "error" to this.error.message,
            )
        }
}
