/*
 * Converts an ApiCallFailure into a CreateAccountError. The overload without Gson maps HTTP 409 to
 * AccountAlreadyExist, IO and timeout failures to Network, and every other failure to Technical.
 * The Gson overload handles only HTTP 422 itself, parsing the body through handleFieldsError, and
 * passes every other case to the first overload.
 */
@file:JvmName("CreateAccountErrorKt")

package fr.ixvator.repositories.accountcreation.exception

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import okhttp3.ResponseBody

fun ApiCallFailure.toCreateAccountError(): CreateAccountError =
    when (this) {
        is ApiCallFailure.Http -> when (this.throwable.code()) {
            409 -> CreateAccountError.AccountAlreadyExist
            else -> CreateAccountError.Technical
        }.exhaustive
        is ApiCallFailure.IO, is ApiCallFailure.Timeout -> CreateAccountError.Network
        else -> CreateAccountError.Technical
    }

fun ApiCallFailure.toCreateAccountError(gson: Gson): CreateAccountError =
    when (this) {
        is ApiCallFailure.Http -> when (this.throwable.code()) {
            // 422 carries per-field validation errors in the body
            422 -> {
                // A missing response or body arrives as null and becomes Technical.
                val errorBody = this.throwable.response()?.errorBody()
                handleFieldsError(errorBody, gson)
            }
            else -> this.toCreateAccountError()
        }
        else -> this.toCreateAccountError()
    }

fun handleFieldsError(
    errorBody: ResponseBody?,
    gson: Gson
): CreateAccountError {
    if (errorBody == null) return CreateAccountError.Technical

    return try {
        // string() consumes the body, so it can be read once; an empty body parses to null and
        // still yields FormError(null).
        val formError = gson.fromJson(errorBody.string(), CreateAccountFormErrorWrapper::class.java)
        CreateAccountError.FormError(formError)
    } catch (e: JsonSyntaxException) {
        // Malformed JSON becomes Technical rather than a form error.
        CreateAccountError.Technical
    }
}
