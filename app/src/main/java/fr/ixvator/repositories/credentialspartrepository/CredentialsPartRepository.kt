/*
 * Declares the two suspending calls of credentials setup, each returning a ResultOf that holds
 * either a success value or a typed failure.
 */
package fr.ixvator.repositories.credentialspartrepository

import fr.ixvator.libraries.resultof.ResultOf

interface CredentialsPartRepository {
    suspend fun init(
        email: String,
        isPartnerContactAllowed: Boolean,
        sponsorshipCode: String?,
    ): ResultOf<InitSuccess, InitFailure>

    suspend fun initNickname(
        nickname: String,
        credentialId: String,
    ): ResultOf<InitNicknameSuccess, InitNicknameFailure>
}
