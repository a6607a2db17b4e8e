/*
 * Sends an account modification to the repository and turns the outcome into an
 * AccountModificationResponse: a success carries the returned data, and a failure carries an error
 * type plus a message or per-field form errors. Network failures become a communication error.
 * Technical failures that wrap an HTTP 409 or 422 have their error body decoded on the default
 * dispatcher into a field-keyed map, whose keys are then renamed to match form fields. Every other
 * failure gets the default localized message.
 */
package fr.ixvator.usecases.accountusecase

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.core.account.Account
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.standardlibraryextensions.filterNotNullValues
import fr.ixvator.repositories.account.AccountRepository
import fr.ixvator.repositories.account.entities.AccountError
import fr.ixvator.repositories.account.errors.AccountApiError
import fr.ixvator.feature.account.entities.AccountApiResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import javax.inject.Inject

internal class ModifyAccountUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val accountRepository: AccountRepository,
    @Dispatcher(Dispatcher.Type.Default) private val defaultDispatcher: CoroutineDispatcher
) : ModifyAccountHandler {

    override suspend fun modifyAccount(account: Account): AccountApiResponse.AccountModificationResponse {
        // Both ResultOf branches return a response object, so repository failures come back as
        // data with error fields set.
        return when (val accountResponse = accountRepository.modifyAccount(account)) {
            is ResultOf.Success -> {
                AccountApiResponse.AccountModificationResponse(
                    data = accountResponse.value
                )
            }
            is ResultOf.Failure -> handleModifyAccountError(accountResponse.value)
        }
    }

    private suspend fun handleModifyAccountError(
        accountError: AccountError
    ): AccountApiResponse.AccountModificationResponse{
        return when (accountError) {
            is AccountError.Network -> {
                AccountApiResponse.AccountModificationResponse(
                    errorType = ErrorType.ERROR_COMMUNICATION
                )
            }
            is AccountError.Technical -> {
                // Only a Technical error whose throwable is a retrofit HttpException gets
                // status-based handling; any other throwable falls back to the default message.
                val httpException = accountError.throwable as? HttpException
                httpException?.let { it ->
                    handleHttpException(it)
                } ?: AccountApiResponse.AccountModificationResponse(
                    errorMessage = context.getString(R.string.accountusecase_error_default),
                    errorType = ErrorType.ERROR_WITH_MESSAGE
                )

            }
        }
    }

    private suspend fun handleHttpException(e: HttpException): AccountApiResponse.AccountModificationResponse {
        // 409 (Conflict) and 422 (Unprocessable Entity) are treated as carrying field-level
        // validation errors in the body; all other codes give the default message.
        val error = when (e.code()) {
            CONFLICT_ERROR_CODE, UNPROCESSABLE_ENTRY_ERROR_CODE -> {
                // A missing response or error body yields null, which handleInvalidAccount turns
                // into the default message.
                val errorBody = e.response()
                    ?.errorBody()
                    ?.string()
                handleInvalidAccount(errorBody)
            }
            else -> AccountApiResponse.AccountModificationResponse(
                errorMessage = context.getString(R.string.accountusecase_error_default),
                errorType = ErrorType.ERROR_WITH_MESSAGE
            )
        }
        return error
    }

    private suspend fun handleInvalidAccount(jsonString: String?): AccountApiResponse.AccountModificationResponse {
        return if (jsonString != null) {
            // JSON decoding runs on the default dispatcher; a malformed body falls back to the
            // default message.
            withContext(defaultDispatcher) {
                val accountApiError = try {
                    // Catching IllegalArgumentException also covers kotlinx.serialization's
                    // SerializationException, which is a subclass of it.
                    Json.decodeFromString<AccountApiError>(jsonString)
                } catch (e: IllegalArgumentException) {
                    return@withContext AccountApiResponse.AccountModificationResponse(
                        errorMessage = context.getString(R.string.accountusecase_error_default),
                        errorType = ErrorType.ERROR_WITH_MESSAGE
                    )
                }
                // The map is copied so keys can be renamed in place without touching the decoded
                // object.
                val formattedLbcError = accountApiError.formattedLbcError.toMutableMap()

                // The generic "error" entry is renamed first, so {error: msg} becomes {email:
                // msg}, and the loop below sees "email" in its place.
                val formattedError = formattedLbcError.move(
                    oldKey = ERROR_TYPE_SIMPLE_KEY,
                    newKey = EMAIL_KEY
                )
                // Iterate over a copy of the keys since entries are renamed inside the loop
                formattedError.keys.toList().forEach { key ->
                    if (key.startsWith(ADDRESSES_KEY) && key.contains(CITY_KEY)) {
                        // For example, "addresses.0.city" splits on dots into [addresses, 0,
                        // city], so index 1 gives "0" and the message moves to
                        // "addresses.0.zipcode".
                        val regex = "\\.".toRegex()
                        val addressIndex = key.split(regex).dropLastWhile { it.isEmpty() }
                            .toTypedArray()[1]

                        formattedError["$ADDRESSES_KEY.$addressIndex.$ZIPCODE_KEY"] = formattedError.remove(key)
                    }
                    if (BIRTHDATE_KEY.equals(key, ignoreCase = true)) {
                        // A whole-birthdate error is placed on the year field, so {birthdate: msg}
                        // becomes {birthdate.year: msg}.
                        formattedError[BIRTHDATE_YEAR_KEY] = formattedError.remove(BIRTHDATE_KEY)
                    }
                    if (key.equals(ERROR_TYPE_SIMPLE_KEY, ignoreCase = true)) {
                        formattedError[PASSWORD_OLD_TAG_KEY] = formattedError.remove(ERROR_TYPE_SIMPLE_KEY)
                    }
                }
                // Values assigned from remove are nullable, so filterNotNullValues leaves only
                // entries that have a message.
                AccountApiResponse.AccountModificationResponse(
                    errorType = ErrorType.ERROR_FORM,
                    errorFormData = formattedError.filterNotNullValues()
                )
            }
        } else {
            AccountApiResponse.AccountModificationResponse(
                errorMessage = context.getString(R.string.accountusecase_error_default),
                errorType = ErrorType.ERROR_WITH_MESSAGE
            )
        }
    }

    /**
     * Renames a key in place: if removing oldKey yields a non-null value, it is put under newKey,
     * replacing any value already there; otherwise the map is unchanged. It returns the same map
     * for chaining.
     */
    fun <T> MutableMap<String, T>.move(
        oldKey: String,
        newKey: String
    ): MutableMap<String, T> {
        remove(oldKey)?.let { put(newKey, it) }
        return this
    }

    companion object {
        private const val CONFLICT_ERROR_CODE = 409
        private const val UNPROCESSABLE_ENTRY_ERROR_CODE = 422
        const val ADDRESSES_KEY = "addresses"
        const val CITY_KEY = "city"
        const val ZIPCODE_KEY = "zipcode"
        const val BIRTHDATE_KEY = "birthdate"
        const val BIRTHDATE_YEAR_KEY = "birthdate.year"
        const val EMAIL_KEY = "email"
        const val PASSWORD_OLD_TAG_KEY = "oldPassword"
        const val ERROR_TYPE_SIMPLE_KEY = "error"
    }
}
