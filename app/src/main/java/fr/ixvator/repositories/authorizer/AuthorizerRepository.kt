package fr.ixvator.repositories.authorizer

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.authorizer.entities.AuthorizerError
import fr.ixvator.repositories.authorizer.entities.Credentials
import retrofit2.Response

/** The authorizer's calls, as [AuthorizerRepositoryImpl] makes them: get a code, then exchange it for tokens. */
interface AuthorizerRepository {
    suspend fun authorize(secureLoginCookie: String): ResultOf<Response<Unit>, AuthorizerError>

    suspend fun exchangeCodeWithToken(code: String): ResultOf<Credentials, AuthorizerError>
}
