/*
 * Implements the account and account-deletion repositories over two Retrofit services: one for
 * account data and one for authentication. Every method follows the same path. The suspend API
 * call is wrapped in ResultOf.build, then passed through andDetectJsonParsingProblem, and finally
 * each ApiCallFailure is turned into the domain error type the interface expects. Some methods
 * also reshape the success value. The class keeps no state between calls: each method reads only
 * its arguments and the injected Configuration, which supplies the redirect URI and client id for
 * the email-change calls.
 */
package fr.ixvator.repositories.account

import androidx.annotation.RestrictTo
import fr.ixvator.core.account.Account
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.account.api.AccountApiService
import fr.ixvator.repositories.account.api.AccountMemberResponse
import fr.ixvator.repositories.account.api.AccountResponse
import fr.ixvator.repositories.account.api.Address
import fr.ixvator.repositories.account.api.AuthentApiService
import fr.ixvator.repositories.account.api.CheckForDeletionResponse
import fr.ixvator.repositories.account.api.UpdateAccountBody
import fr.ixvator.repositories.account.api.UpdateAccountMemberBody
import fr.ixvator.repositories.account.api.UpdateAccountRequest
import fr.ixvator.repositories.account.entities.AccountError
import fr.ixvator.repositories.account.entities.AccountMemberRepositoryModel
import fr.ixvator.repositories.account.entities.AccountRepositoryError
import fr.ixvator.repositories.account.entities.AccountRepositoryModel
import fr.ixvator.repositories.account.entities.ChangeEmail
import fr.ixvator.repositories.account.entities.ChangeEmailInitResponse
import fr.ixvator.repositories.account.entities.ChangeEmailRequest
import fr.ixvator.repositories.account.entities.PasswordModificationFailure
import fr.ixvator.repositories.account.entities.toPasswordModificationFailure
import fr.ixvator.repositories.account.errors.ChangeEmailError
import fr.ixvator.repositories.account.mapper.toAccountDeletionStatus
import fr.ixvator.repositories.account.mapper.mapToDeletionError
import fr.ixvator.repositories.account.mapper.mapToRepositoryError
import fr.ixvator.repositories.account.mapper.mapToRepositoryModel
import fr.ixvator.repositories.account.mapper.toChangeEmailError
import fr.ixvator.usecases.accountdeletionusecase.models.AccountDeletionError
import fr.ixvator.usecases.accountdeletionusecase.models.AccountDeletionRequestStatus
import fr.ixvator.usecases.accountdeletionusecase.models.AccountDeletionStatus
import fr.ixvator.usecases.accountdeletionusecase.repositories.AccountDeletionRepository
import com.google.gson.JsonObject
import java.util.Date
import javax.inject.Inject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import retrofit2.HttpException
import retrofit2.Response

/**
 * Restricted to the library group and injected through its constructor. A single instance serves
 * as both AccountRepository and AccountDeletionRepository, so both interfaces share the same two
 * API services.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
internal class AccountRepositoryImpl @Inject constructor(
    private val configuration: Configuration,
    private val accountApi: AccountApiService,
    private val authentApiService: AuthentApiService,
) : AccountRepository,
    AccountDeletionRepository {
    /**
     * Sends the current password, the new password and the session flag as one kotlinx JSON body.
     * API failures are converted by toPasswordModificationFailure, so callers only ever see
     * PasswordModificationFailure.
     */
    override suspend fun modifyPassword(
        deleteOtherSessions: Boolean,
        currentPassword: String,
        newPassword: String,
    ): ResultOf<Unit, PasswordModificationFailure> =
        ResultOf.build {
            // The three keys come from the companion object, so renaming a constant changes the
            // field name the server receives.
            authentApiService.modifyPassword(
                buildJsonObject {
                    put(OLD_PASSWORD_KEY, currentPassword)
                    put(NEW_PASSWORD_KEY, newPassword)
                    // Sent as a JSON boolean, not a string, because put is called with a Boolean.
                    put(DELETE_OTHER_SESSION_KEY, deleteOtherSessions)
                },
            )
        }.andDetectJsonParsingProblem<Unit, ApiCallFailure> {
            null
        }.mapFailuresOf<Unit, ApiCallFailure, PasswordModificationFailure> {
            it.toPasswordModificationFailure()
        }

    /**
     * Modify existing accounts
     */
    override suspend fun modifyAccount(
        account: Account,
    ): ResultOf<Account, AccountError> =
        ResultOf
            .build {
                accountApi.modifyAccount(account)
            }.andDetectJsonParsingProblem<Response<Account>, ApiCallFailure> {
                null
            }.mapFailures {
                // IO and Timeout become Network errors; Http, Parsing and Unknown become Technical
                // errors. Since this when is used as a value and has no else branch, these five
                // cases must cover every ApiCallFailure subtype for the code to compile.
                when (it) {
                    is ApiCallFailure.IO, is ApiCallFailure.Timeout -> AccountError.Network(
                        cause = it.throwable,
                    )
                    is ApiCallFailure.Http, is ApiCallFailure.Parsing, is ApiCallFailure.Unknown -> AccountError.Technical(
                        cause = it.throwable,
                    )
                }
            }.let { resultOf: ResultOf<Response<Account>, AccountError> ->
                when (resultOf) {
                    is ResultOf.Success -> {
                        // isSuccessful holds for status codes 200 to 299. A 404, for example,
                        // takes the else branch and becomes a Technical error wrapping
                        // HttpException.
                        if (resultOf.value.isSuccessful) {
                            // Assumes a successful response carries a body. requireNotNull throws
                            // IllegalArgumentException if the body is null, and that happens
                            // outside ResultOf.build, so it is not turned into a Failure.
                            ResultOf.Success(requireNotNull(resultOf.value.body()))
                        } else {
                            ResultOf.Failure(
                                AccountError.Technical(
                                    cause = HttpException(resultOf.value),
                                ),
                            )
                        }
                    }
                    is ResultOf.Failure -> resultOf
                }
            }

    override suspend fun readAccount(): ResultOf<Account, AccountError> =
        ResultOf
            .build {
                accountApi.readAccount()
            }.andDetectJsonParsingProblem<Account, ApiCallFailure> {
                null
            }.mapFailures {
                // Unlike modifyAccount, an Http failure is classed here as Network rather than
                // Technical, so callers of the two methods see the same server error under
                // different error types.
                when (it) {
                    is ApiCallFailure.IO, is ApiCallFailure.Http, is ApiCallFailure.Timeout -> AccountError.Network(
                        cause = it.throwable,
                    )
                    is ApiCallFailure.Parsing, is ApiCallFailure.Unknown -> AccountError.Technical(
                        cause = it.throwable,
                    )
                }
            }

    /**
     * Starts an email change by sending only the configured redirect URI. The response is wrapped
     * into ChangeEmail.
     */
    override suspend fun initChangeEmail(): ResultOf<ChangeEmail, ChangeEmailError> =
        ResultOf.build {
            val body = buildJsonObject {
                // Named arguments are used because this put takes a String key and a String value.
                // The key constant is redirect_uri.
                put(key = ORIGIN_URI_CHANGE_EMAIL_KEY, value = configuration.authenticationRedirectUri)
            }
            authentApiService.initChangeEmail(body)
        }
            .andDetectJsonParsingProblem<ChangeEmailInitResponse, ApiCallFailure> {
                null
            }
            .mapSuccesses {
                ChangeEmail(it)
            }
            .mapFailures {
                it.toChangeEmailError()
            }

    override suspend fun changeEmail(
        newEmail: String,
        requestId: String,
        challenge: String,
    ): ResultOf<ChangeEmail, ChangeEmailError> =
        ResultOf.build {
            // The challenge and request id are nested under code, while the new email and the
            // configured redirect URI sit at the top level of the request.
            val body = ChangeEmailRequest(
                code = ChangeEmailRequest.Code(
                    challenge = challenge,
                    requestId = requestId,
                ),
                newEmail = newEmail,
                redirectUri = configuration.authenticationRedirectUri,
            )
            authentApiService.changeEmail(body)
        }
            .andDetectJsonParsingProblem<ChangeEmailInitResponse, ApiCallFailure> {
                null
            }
            .mapSuccesses {
                ChangeEmail(it)
            }
            .mapFailures {
                it.toChangeEmailError()
            }

    /**
     * The challenge is sent as code and the request id as state, together with the configured
     * client id and redirect URI. The response type is Void, so only the HTTP status decides the
     * outcome.
     */
    override suspend fun concludeChangeEmail(
        challenge: String,
        requestId: String,
    ): ResultOf<Unit, ChangeEmailError> =
        ResultOf
            .build {
                authentApiService.concludeChangeEmail(
                    clientId = configuration.authenticationClientId,
                    code = challenge,
                    state = requestId,
                    redirectUri = configuration.authenticationRedirectUri,
                )
            }
            .andDetectJsonParsingProblem<Response<Void>, ApiCallFailure> {
                null
            }
            .mapFailures {
                it.toChangeEmailError()
            }
            .let { resultOf: ResultOf<Response<Void>, ChangeEmailError> ->
                when (resultOf) {
                    is ResultOf.Success -> {
                        if (resultOf.value.isSuccessful) {
                            ResultOf.Success(Unit)
                        } else {
                            // A non-2xx status is rebuilt as ApiCallFailure.Http with its status
                            // code. This way toChangeEmailError maps it exactly as it maps an Http
                            // failure raised by the call itself. For example, a 400 becomes
                            // Http(HttpException, 400) before mapping.
                            ApiCallFailure
                                .Http(HttpException(resultOf.value), resultOf.value.code())
                                .toChangeEmailError()
                                .asFailure()
                        }
                    }
                    is ResultOf.Failure -> resultOf
                }
            }

    /**
     * Works in two stages, so a transport failure and a failure to convert the response stay
     * separate errors.
     */
    override suspend fun getAccount(): ResultOf<AccountRepositoryModel, AccountRepositoryError> =
        ResultOf.build {
            accountApi.getAccount()
        }.andDetectJsonParsingProblem<AccountResponse, ApiCallFailure> {
            null
        }.let { resultOf: ResultOf<AccountResponse, ApiCallFailure> ->
            when (resultOf) {
                is ResultOf.Success -> {
                    // Mapping runs in its own ResultOf.build. Any Throwable raised by
                    // mapToRepositoryModel becomes AccountRepositoryError.Mapping instead of
                    // escaping the method.
                    ResultOf.build {
                        mapToRepositoryModel(resultOf.value)
                    }
                        .mapFailuresOf<AccountRepositoryModel, Throwable, AccountRepositoryError> {
                            AccountRepositoryError.Mapping
                        }
                }
                is ResultOf.Failure -> {
                    // failureOf retypes the failed result to the repository error type while the
                    // ApiCallFailure is still the value inside. mapToRepositoryError then converts
                    // it.
                    resultOf.failureOf<AccountRepositoryError>().mapFailures {
                        it.mapToRepositoryError()
                    }
                }
            }
        }

    /**
     * Every field is nullable and passed through as given, nested under business. The Address
     * object is always built, even when street, postal code and city are all null.
     */
    override suspend fun updateAccount(
        legalName: String?,
        doingBusinessAs: String?,
        registrationNumber: String?,
        taxId: String?,
        phoneNumber: String?,
        activitySector: String?,
        street: String?,
        postalCode: String?,
        city: String?,
    ): ResultOf<Unit, AccountRepositoryError> =
        ResultOf
            .build {
                accountApi.updateAccount(
                    UpdateAccountRequest(
                        business = UpdateAccountBody(
                            legalName = legalName,
                            doingBusinessAs = doingBusinessAs,
                            registrationNumber = registrationNumber,
                            taxId = taxId,
                            phoneNumber = phoneNumber,
                            activitySector = activitySector,
                            address = Address(
                                street = street,
                                postalCode = postalCode,
                                city = city,
                            ),
                        ),
                    ),
                )
            }.andDetectJsonParsingProblem<Unit, ApiCallFailure> {
                null
            }.mapFailures {
                it.mapToRepositoryError()
            }

    /**
     * Same two-stage pattern as getAccount: network failures go through mapToRepositoryError, and
     * conversion failures become Mapping.
     */
    override suspend fun getAccountMember(): ResultOf<AccountMemberRepositoryModel, AccountRepositoryError> =
        ResultOf.build {
            accountApi.getAccountMember()
        }.andDetectJsonParsingProblem<AccountMemberResponse, ApiCallFailure> {
            null
        }.let { resultOf: ResultOf<AccountMemberResponse, ApiCallFailure> ->
            when (resultOf) {
                is ResultOf.Success -> {
                    ResultOf.build {
                        mapToRepositoryModel(resultOf.value)
                    }
                        .mapFailuresOf<AccountMemberRepositoryModel, Throwable, AccountRepositoryError> {
                            AccountRepositoryError.Mapping
                        }
                }
                is ResultOf.Failure -> {
                    resultOf.failureOf<AccountRepositoryError>().mapFailures {
                        it.mapToRepositoryError()
                    }
                }
            }
        }

    /**
     * The server returns the updated member, which is converted with the same mapToRepositoryModel
     * step as getAccountMember. A conversion failure therefore reports Mapping even though the
     * update itself may have been applied.
     */
    override suspend fun updateAccountMember(
        pseudo: String?,
        title: String?,
        gender: String?,
        firstName: String?,
        lastName: String?,
        tin: String?,
        dateOfBirth: Date?,
    ): ResultOf<AccountMemberRepositoryModel, AccountRepositoryError> =
        ResultOf
            .build {
                // dateOfBirth is passed on as a java.util.Date. How it is serialized is decided by
                // the body type and the converter, not here.
                accountApi.updateAccountMember(
                    UpdateAccountMemberBody(
                        pseudo = pseudo,
                        title = title,
                        gender = gender,
                        firstName = firstName,
                        lastName = lastName,
                        tin = tin,
                        dateOfBirth = dateOfBirth,
                    ),
                )
            }
            .andDetectJsonParsingProblem<AccountMemberResponse, ApiCallFailure> {
                null
            }
            .let { resultOf: ResultOf<AccountMemberResponse, ApiCallFailure> ->
                when (resultOf) {
                    is ResultOf.Success -> {
                        ResultOf.build {
                            mapToRepositoryModel(resultOf.value)
                        }
                            .mapFailuresOf<AccountMemberRepositoryModel, Throwable, AccountRepositoryError> {
                                AccountRepositoryError.Mapping
                            }
                    }

                    is ResultOf.Failure -> {
                        resultOf
                            .failureOf<AccountRepositoryError>()
                            .mapFailures {
                                it.mapToRepositoryError()
                            }
                    }
                }
            }

    /**
     * Unlike the password and email calls, this body is a Gson JsonObject built with
     * buildGsonObject, holding only the email key.
     */
    override suspend fun resendActivationEmail(email: String): ResultOf<Unit, AccountRepositoryError> =
        ResultOf.build {
            accountApi.resendActivationEmail(
                buildGsonObject {
                    it.addProperty(EMAIL_KEY, email)
                },
            )
        }.andDetectJsonParsingProblem<Unit, ApiCallFailure> {
            null
        }.mapFailures {
            it.mapToRepositoryError()
        }

    /**
     * Creates an empty Gson JsonObject, lets block fill it in place, and returns that same object.
     * Because the function is inline, the lambda adds no extra object at the call site.
     */
    inline fun buildGsonObject(block: (JsonObject) -> Unit): JsonObject {
        return JsonObject().apply { block(this) }
    }

    /**
     * The login cookie is handed to the API unchanged, null included. A successful response is
     * converted by toAccountDeletionStatus and failures by mapToDeletionError.
     */
    override suspend fun checkForDeletion(secureLoginCookie: String?): ResultOf<AccountDeletionStatus, AccountDeletionError> {
        return ResultOf
            .build {
                accountApi.checkForDeletion(secureLoginCookie)
            }
            .andDetectJsonParsingProblem<CheckForDeletionResponse, ApiCallFailure> {
                null
            }.mapSuccesses {
                it.toAccountDeletionStatus()
            }.mapFailures {
                it.mapToDeletionError()
            }
    }

    /**
     * The API returns no body, so any successful call is reported as
     * AccountDeletionRequestStatus.Success. Failures share the deletion error mapping with
     * checkForDeletion.
     */
    override suspend fun requestDeletion(secureLoginCookie: String?): ResultOf<AccountDeletionRequestStatus, AccountDeletionError> {
        return ResultOf
            .build {
                accountApi.requestDeletion(secureLoginCookie)
            }
            .andDetectJsonParsingProblem<Unit, ApiCallFailure> {
                null
            }.mapSuccesses {
                AccountDeletionRequestStatus.Success
            }.mapFailures {
                it.mapToDeletionError()
            }
    }

    /**
     * JSON field names for the request bodies built in this class. Changing one changes what the
     * server receives.
     */
    companion object {
        const val OLD_PASSWORD_KEY = "oldPassword"
        const val NEW_PASSWORD_KEY = "newPassword"
        const val DELETE_OTHER_SESSION_KEY = "deleteOtherSessions"
        const val EMAIL_KEY = "email"
        /**
         * Used only by initChangeEmail. changeEmail and concludeChangeEmail pass the redirect URI
         * through typed request parameters instead of this key.
         */
        const val ORIGIN_URI_CHANGE_EMAIL_KEY = "redirect_uri"
    }
}
