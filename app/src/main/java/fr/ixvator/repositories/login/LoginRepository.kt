package fr.ixvator.repositories.login

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.login.entities.FinishLoginException
import fr.ixvator.repositories.login.entities.FinishLoginSuccess
import fr.ixvator.repositories.login.entities.LoginException
import fr.ixvator.repositories.login.entities.LoginSuccess

/**
 * Logs a user in with email and password, then finishes the login with the challenge of the
 * authentication request.
 */
interface LoginRepository {

    suspend fun loginUser(email: String, password: String): ResultOf<LoginSuccess, LoginException>

    suspend fun finishLogin(
        requestId: String,
        challenge: String,
        secureLoginCookie: String,
    ): ResultOf<FinishLoginSuccess, FinishLoginException>
}
