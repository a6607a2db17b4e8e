/*
 * Turns calls to the account, authentication, personal-data and account-switching APIs into
 * Outcome values for the layers above. Most methods share one chain: run the call inside
 * runCatching, rethrow CancellationException so coroutine cancellation still propagates, convert
 * the throwable with toFailure, report JSON decoding problems tagged with the response class the
 * call expected, then map the failure to a domain error and the body to a model. The injected
 * configuration supplies the redirect URL and client id for the email-change and switch calls. A
 * few methods turn failures into defaults (an empty list, false), so callers cannot tell them
 * apart from real answers.
 */
package account.session

import account.deletion.AccountDeletionSession
import account.deletion.AccountDeletionState
import account.mapper.AccountMappers
import account.repository.entities.AccountMemberRepositoryModel
import account.repository.entities.AccountRepositoryModel
import account.repository.entities.ChangeEmail
import account.repository.entities.ErrorResult
import account.repository.entities.FailureResult
import account.repository.entities.MessageCache
import account.repository.entities.RetryHandler
import account.repository.entities.SecureLoginCookie
import app.environment.ConfigProvider
import app.json2.JsonDecodingSupport
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.outcome.doOnFailure
import app.outcome.mapFailure
import app.outcome.mapSuccess
import app.outcome.mapSuccessOrFailure
import app.outcome.runCatching
import app.outcome.toCompletedResult
import app.result.HttpError
import app.result.IoError
import app.result.ParsingError
import app.result.TimeoutError
import app.result.UnknownError
import app.text3.StringUtils
import app.ui.support.ErrorMessages
import app.ui.support.toErrorCategory
import app.ui.support.toErrorState
import app.ui.support.toFailure
import app.ui4.AccountDeletionUi
import app.ui4.AccountMarkerMapper
import fr.ixvator.core.account.Account
import fr.ixvator.repositories.account.api.AccountApiService
import fr.ixvator.repositories.account.api.AccountMemberResponse
import fr.ixvator.repositories.account.api.AccountResponse
import fr.ixvator.repositories.account.api.AuthentApiService
import fr.ixvator.repositories.account.api.CheckForDeletionResponse
import fr.ixvator.repositories.account.api.PersonalDataApiService
import fr.ixvator.repositories.account.api.SwitchAccountApiService
import fr.ixvator.repositories.account.api.UpdateAccountMemberBody
import fr.ixvator.repositories.account.entities.AccountRepositoryError
import fr.ixvator.repositories.account.entities.ChangeEmailInitResponse
import fr.ixvator.repositories.account.entities.ChangeEmailRequest
import fr.ixvator.repositories.account.entities.DissociateAccountBody
import fr.ixvator.repositories.account.entities.HasPasswordResponse
import fr.ixvator.repositories.account.entities.InitChangeEmailRequest
import fr.ixvator.repositories.account.entities.LinkedAccountMapper
import fr.ixvator.repositories.account.entities.ModifyPasswordRequest
import fr.ixvator.repositories.account.entities.UserSocialProvidersResponse
import fr.ixvator.usecases.accountdeletionusecase.models.AccountDeletionError
import java.net.HttpCookie
import java.util.Date
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException
import retrofit2.Response

/**
 * Holds no state of its own beyond the injected API services and configuration, so every method is
 * an independent request.
 */
class AccountRemoteSource(
    private val configuration: ConfigProvider,
    private val accountApi: AccountApiService,
    private val authentApi: AuthentApiService,
    private val personalDataApi: PersonalDataApiService,
    private val switchAccountApi: SwitchAccountApiService,
) {

    /**
     * Sends the user's code and userId together with the configured redirect URI; a success body
     * is wrapped in ChangeEmail, and any failure is mapped through AccountMarkerMapper.
     */
    suspend fun changeEmail(
        email: String,
        userId: String,
        code: String
    ): Outcome<ChangeEmail> = runCatching {
        // with(configuration) lets redirectUrlPolaris() be called as a member of the
        // configuration.
        with(configuration) {
            authentApi.changeEmail(
                ChangeEmailRequest(
                    email = email,
                    code = ChangeEmailRequest.Code(code = code, userId = userId),
                    redirectUri = redirectUrlPolaris(),
                )
            )
        }
    }.doOnFailure { if (it is CancellationException) throw it }
        .mapFailure(::toFailure)
        .doOnFailure { t ->
            JsonDecodingSupport.reportJsonDecodingError(t, ChangeEmailInitResponse::class)
        }
        .mapSuccess(
            { ChangeEmail(it) },
            { AccountMarkerMapper.toAccountMarker(it) }
        )

    /**
     * The access token is passed straight through; failures become account-deletion errors, and
     * the response is turned into a deletion state by AccountDeletionUi.
     */
    suspend fun checkForDeletion(
        accessToken: String,
    ): Outcome<AccountDeletionState> = runCatching {
        accountApi.checkForDeletion(
            accessToken = accessToken
        )
    }.doOnFailure { if (it is CancellationException) throw it }
        .mapFailure { toFailure(it) }
        .doOnFailure { t ->
            JsonDecodingSupport.reportJsonDecodingError(t, CheckForDeletionResponse::class)
        }
        .mapFailure(AccountMappers::toAccountDeletionError)
        .mapSuccess { AccountDeletionUi.toDeletionState(it) }


    /**
     * The action is fixed to "CHANGE_EMAIL", and clientId and redirectUri come from the
     * configuration rather than the caller.
     */
    suspend fun concludeChangeEmail(
        code: String,
        userId: String,
        email: String
    ): Outcome<Unit> = runCatching {
        with(configuration) {
            authentApi.concludeChangeEmail(
                code = code,
                clientId = clientIdLbcWeb(),
                email = email,
                userId = userId,
                redirectUri = redirectUrlPolaris(),
                action = "CHANGE_EMAIL"
            )
        }
    }.doOnFailure { if (it is CancellationException) throw it }
        .mapFailure { toFailure(it) }
        .doOnFailure { t ->
            JsonDecodingSupport.reportJsonDecodingError(t, Response::class)
        }
        .mapFailure(AccountMarkerMapper::toAccountMarker)
        .mapSuccessOrFailure {
            // The call can succeed at the transport level yet return a non-2xx Response, so the
            // status is checked here: for example a 400 reply becomes a Failure holding HttpError
            // with code 400, mapped the same way as thrown errors.
            with(it) {
                if (isSuccessful) {
                    Success(Unit)
                } else {
                    Failure(AccountMarkerMapper.toAccountMarker(HttpError(HttpException(it), it.code())))
                }
            }
        }

    /**
     * Unlike the other methods, this does not wrap the call in runCatching or rethrow cancellation
     * here; turning the API result into an Outcome is left to toCompletedResult.
     */
    suspend fun dissociateAccount(token: String): Outcome<Unit> =
        switchAccountApi.dissociate(
            DissociateAccountBody(login_token = token)
        ).toCompletedResult()

    /**
     * Transport and decoding failures go through toAccountRepositoryError, while an exception
     * thrown while converting a received body becomes AccountRepositoryError.Mapping, so the two
     * causes stay distinguishable.
     */
    suspend fun getAccount(): Outcome<AccountRepositoryModel> = runCatching {
        accountApi.getAccount()
    }.doOnFailure { if (it is CancellationException) throw it }
        .mapFailure(::toFailure)
        .doOnFailure { t ->
            JsonDecodingSupport.reportJsonDecodingError(t, AccountResponse::class)
        }
        .mapFailure(AccountMappers::toAccountRepositoryError)
        .mapSuccessOrFailure {
            runCatching { AccountMappers.toAccount(it) }
                .mapFailure { AccountRepositoryError.Mapping }
        }

    /**
     * Same pattern as getAccount, but for the member profile: conversion errors collapse to
     * AccountRepositoryError.Mapping.
     */
    suspend fun getAccountMember(): Outcome<AccountMemberRepositoryModel> = runCatching {
        accountApi.getAccountMember()
    }.doOnFailure { if (it is CancellationException) throw it }
        .mapFailure(::toFailure)
        .doOnFailure { t ->
            JsonDecodingSupport.reportJsonDecodingError(t, AccountMemberResponse::class)
        }
        .mapFailure(AccountMappers::toAccountRepositoryError)
        .mapSuccessOrFailure {
            runCatching { AccountMappers.toAccountMember(it) }
                .mapFailure { AccountRepositoryError.Mapping }
        }

    /**
     * Returns a plain list, not an Outcome: a null providers field and any failure both yield an
     * empty list.
     */
    suspend fun getUserSocialProviders(): List<String> = runCatching {
        authentApi.getUserSocialProviders()
    }.doOnFailure { if (it is CancellationException) throw it }
        .mapFailure(::toFailure)
        .doOnFailure { t ->
            JsonDecodingSupport.reportJsonDecodingError(t, UserSocialProvidersResponse::class)
        }
        .mapSuccessOrFailure({
            it.providers.orEmpty()
        }, {
            emptyList()
        })

    /**
     * On failure, the error is classified by AccountMappers.toErrorCategory instead of being
     * passed through.
     */
    suspend fun hasPassword(): Outcome<Boolean> = runCatching {
        authentApi.hasPassword()
    }.doOnFailure { if (it is CancellationException) throw it }
        .mapFailure(::toFailure)
        .doOnFailure { t ->
            JsonDecodingSupport.reportJsonDecodingError(t, HasPasswordResponse::class)
        }
        .mapSuccessOrFailure({
            Success(it.hasPassword)
        }, {
            Failure(AccountMappers.toErrorCategory(it))
        })

    /**
     * Initiates the email change.
     */
    suspend fun initChangeEmail(): Outcome<ChangeEmail> = runCatching {
        with(configuration) {
            authentApi.initChangeEmail(InitChangeEmailRequest(redirectUrlPolaris()))
        }
    }.doOnFailure { if (it is CancellationException) throw it }
        .mapFailure(::toFailure)
        .doOnFailure { t ->
            JsonDecodingSupport.reportJsonDecodingError(t, ChangeEmailInitResponse::class)
        }
        .mapSuccess(
            { ChangeEmail(it) },
            { AccountMarkerMapper.toAccountMarker(it) }
        )

    /**
     * The API already returns a result type; any failure is read as "cannot switch", so the answer
     * is false.
     */
    suspend fun isAbleToSwitchAccount2(): Boolean =
        switchAccountApi.isAbleToSwitchAccount()
            .mapSuccessOrFailure({ it.isAbleToSwitchAccount }, { false })

    /**
     * A null linkedAccounts field gives Success(null) rather than an empty list; each entry
     * present is mapped to a domain account.
     */
    suspend fun getLinkedAccounts2() =
        switchAccountApi.linkedAccounts()
            .mapSuccessOrFailure({ Success(it.linkedAccounts?.map { linkedAccount ->
                LinkedAccountMapper.toDomainAccount(linkedAccount)
            }) }, { Failure(ErrorMessages.toErrorCategory(it)) })

    /**
     * The current password is sent as password and the new one as password_confirmation; failures
     * are converted to an error state with toErrorState.
     */
    suspend fun modifyPassword(
        currentPassword: String,
        newPassword: String,
        logoutOtherSessions: Boolean
    ): Outcome<Unit> = runCatching {
        authentApi.modifyPassword(
            ModifyPasswordRequest(
                logoutOtherSessions = logoutOtherSessions,
                password = currentPassword,
                password_confirmation = newPassword
            )
        )
    }.doOnFailure { if (it is CancellationException) throw it }
        .mapFailure { toFailure(it) }
        .doOnFailure { t ->
            JsonDecodingSupport.reportJsonDecodingError(t, Unit::class)
        }
        .mapFailure(::toErrorState)

    /**
     * Network-level kinds (IO, HTTP, timeout) become ErrorResult, while parsing and unknown kinds
     * become FailureResult; both keep the original throwable.
     */
    suspend fun readAccount(): Outcome<Account> = runCatching {
        personalDataApi.readAccount()
    }.doOnFailure { if (it is CancellationException) throw it }
        .mapFailure(::toFailure)
        .doOnFailure { t ->
            JsonDecodingSupport.reportJsonDecodingError(t, Account::class)
        }
        .mapFailure {
            // Used as an expression, this when must cover every failure kind, so a new kind needs
            // its own branch here.
            when (it) {
                is IoError, is HttpError, is TimeoutError -> ErrorResult(it.throwable)
                is ParsingError, is UnknownError -> FailureResult(it.throwable)
            }
        }

    /**
     * Whatever the response contains, a success always yields AccountDeletionSession.SECOND.
     */
    suspend fun requestDeletion(
        accessToken: String,
    ): Outcome<AccountDeletionSession> =
        runCatching {
            accountApi.requestDeletion(
                accessToken = accessToken
            )
        }.doOnFailure { if (it is CancellationException) throw it }
            .mapFailure { toFailure(it) }
            .doOnFailure { t ->
                JsonDecodingSupport.reportJsonDecodingError(t, Unit::class)
            }
            .mapFailure(AccountMappers::toAccountDeletionError)
            .mapSuccess { AccountDeletionSession.SECOND }

    /**
     * The success value is a raw Response whose headers carry the login cookie; the body is not
     * read.
     */
    suspend fun switchAccount(
        loginToken: String,
        clientId: String,
        accountId: String
    ): Outcome<SecureLoginCookie> =
        runCatching {
            with(configuration) {
                // An empty clientId falls back to the configured web client id; any non-empty
                // value is sent as given.
                val clientIdVal = if (clientId.isEmpty()) clientIdLbcWeb() else clientId

                switchAccountApi.switchAccount(
                    clientId = clientIdVal,
                    loginToken = loginToken,
                    accountId = accountId
                )
            }
        }.doOnFailure { if (it is CancellationException) throw it }
            .mapFailure { toFailure(it) }
            .doOnFailure { t ->
                JsonDecodingSupport.reportJsonDecodingError(t, Response::class)
            }
            .mapFailure { it.toErrorCategory() }
            .mapSuccessOrFailure {
                // A missing login cookie makes the parsing fail and ends up as a failure
                runCatching {
                    // All Set-Cookie values are scanned and the first one starting with
                    // "__Secure-Login" is kept: with headers "a=1" and "__Secure-Login=xyz;
                    // Path=/", the second is parsed and its first HttpCookie is used.
                    it.headers().values("Set-Cookie")
                        .firstOrNull {
                            StringUtils.startsWithAny(
                                it,
                                "__Secure-Login"
                            )
                        }.let { cookieString ->
                            SecureLoginCookie(HttpCookie.parse(cookieString).first())
                        }
                }
                    .mapFailure { MessageCache }
            }

    /**
     * Builds the update body from the form fields and maps the returned member response back into
     * a model.
     */
    @Suppress("LongParameterList")
    suspend fun updateAccountMember(
        firstName: String,
        lastName: String,
        email: String,
        phoneNumber: String,
        pseudo: String,
        tin: String,
        birthDate: Date?,
        bio: String?,
        occupationalCategory: Int?,
        focuses: List<Int>
    ) = runCatching {
        // A null occupationalCategory stays null, while each focus id is converted with
        // toFocusValue; failures of the call go through toErrorKind.
        accountApi.updateAccountMember(
            UpdateAccountMemberBody(
                firstName = firstName,
                lastName = lastName,
                email = email,
                phone = phoneNumber,
                pseudo = pseudo,
                tin = tin,
                birthDate = birthDate,
                biography = bio,
                occupationalCategory = occupationalCategory?.let { AccountMappers.toOccupationalCategoryValue(it) },
                focus = focuses.map { AccountMappers.toFocusValue(it) }.toList()
            )
        )
    }.doOnFailure { if (it is CancellationException) throw it }
        .mapFailure { toFailure(it) }
        .doOnFailure { t ->
            JsonDecodingSupport.reportJsonDecodingError(t, AccountMemberResponse::class)
        }
        .mapFailure { AccountMappers.toErrorKind(it) }
        .mapSuccessOrFailure {
            // If the returned body cannot be converted, the failure is reported as RetryHandler
            // rather than as a mapping error.
            runCatching { AccountMappers.toAccountMember(it) }
                .mapFailure { RetryHandler }
        }
}
