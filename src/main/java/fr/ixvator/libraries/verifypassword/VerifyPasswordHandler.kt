/*
 * Sends a password to the remote verification endpoint and turns the reply into a list of password
 * rules or a VerifyPasswordError. Callers inject the interface, and Impl does the work through the
 * Retrofit ApiService that the module supplies.
 */
package fr.ixvator.libraries.verifypassword

import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.resultOf
import fr.ixvator.libraries.verifypassword.compose.PasswordRule

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

interface VerifyPasswordHandler {

    suspend operator fun invoke(password: String): ResultOf<ImmutableList<PasswordRule>, VerifyPasswordError>

    class Impl @Inject constructor(
        private val apiService: ApiService,
    ) : VerifyPasswordHandler {
        override suspend operator fun invoke(password: String): ResultOf<ImmutableList<PasswordRule>, VerifyPasswordError> {
            // Thrown failures become ApiCallFailure and are checked for JSON decoding problems
            // against VerifyPasswordResponse, while a successful response is converted to rules.
            return resultOf {
                // The password is sent in a JSON body as its single "password" field.
                apiService.verifyPassword(buildJsonObject { put("password", password) })
            }.fold(
                mapFailure = { it.toApiCallFailure() },
                processFailure = {
                    it.detectJsonDecodingExceptions(
                        VerifyPasswordResponse::class,
                    )
                },
                mapSuccess = { it.toVerifyPasswordRules() }
            ).mapFailure {
                // This last step narrows every ApiCallFailure to Network or Technical.
                it.toVerifyPasswordError()
            }
        }
    }
}
