/*
 * Implements the repository on top of AccountCreationApiService. Each method wraps one suspend API
 * call in runCatching and folds the outcome into ResultOf. A success value is wrapped unchanged. A
 * thrown failure is mapped through toApiCallFailure and then toCreateAccountError, and only the
 * create call passes Gson to that mapping.
 */
package fr.ixvator.repositories.accountcreation

import com.google.gson.Gson
import fr.ixvator.common.android.injection.AppPackageName
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.repositories.accountcreation.entities.CreateAccountWithCodeRequest
import fr.ixvator.repositories.accountcreation.entities.CreateAccountWithCodeResponse
import fr.ixvator.repositories.accountcreation.exception.CreateAccountError
import fr.ixvator.repositories.accountcreation.exception.toCreateAccountError
import javax.inject.Inject
import retrofit2.Response

class AccountCreationRepositoryImpl @Inject constructor(
    private val api: AccountCreationApiService,
    @AppPackageName private val packageName: String,
    private val gson: Gson
) : AccountCreationRepository {

    /**
     * This is built once from the injected package name; for package a.b it becomes
     * a.b.lbc-connect:/codecallback.
     */
    private val redirectUriCreateAccount = "$packageName.lbc-connect:/codecallback"

    override suspend fun concludeAccountCreation(
        challenge: String,
        requestId: String,
        clientId: String
    ): ResultOf<Response<Unit>, CreateAccountError> {
        return runCatching {
            // The same URI is passed as both the success and error redirect, and purpose keeps its
            // interface default.
            api.concludeCreateAccount(
                challenge = challenge,
                requestId = requestId,
                successRedirectUri = redirectUriCreateAccount,
                errorRedirectUri = redirectUriCreateAccount,
                clientId = clientId
            )
        }.fold(
            onSuccess = { ResultOf.Success(it) },
            onFailure = {
                ResultOf.Failure(
                    it.toApiCallFailure().toCreateAccountError()
                )
            }
        )
    }

    override suspend fun createAccountWithCode(
        email: String,
        pseudo: String,
        password: String,
        isPartnerChecked: Boolean,
    ): ResultOf<CreateAccountWithCodeResponse, CreateAccountError> {
        // The arguments are positional, so the order (1, password, partner flag, then
        // PersonalData(pseudo, email)) must match the constructor's parameter order.
        val requestBody = CreateAccountWithCodeRequest(
            1,
            password,
            isPartnerChecked,
            CreateAccountWithCodeRequest.PersonalData(pseudo, email)
        )

        return runCatching {
            // clientID is omitted, so the interface default value is sent.
            api.createAccountWithCode(
                body = requestBody
            )
        }
            .fold(
                onSuccess = { ResultOf.Success(it) },
                onFailure = {
                    ResultOf.Failure(
                        it.toApiCallFailure().toCreateAccountError(gson)
                    )
                }
            )
    }

}
