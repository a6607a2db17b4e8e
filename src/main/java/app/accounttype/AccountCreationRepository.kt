/*
 * Maps the chosen account mode to a remote account type and asks the gateway for a credential id.
 * For email or social login, that id is then fed into a second gateway call. Each validation first
 * runs checkAccountType and returns its failure unchanged, so the second request is sent only
 * after that step succeeds. Gateway errors are collapsed into two values: one for a single known
 * error class per call, and the other for everything else. Successes are wrapped as
 * AccountCreationCredentialId, ExistingEmail2 or SocialLogin2.
 */
package app.accounttype

import app.account.type.AccountCreationCredentialId
import app.account.type.AccountType2
import app.account.type.AccountSuspended
import app.emailcode.EmailAlreadyVerified
import app.emailcode.EmailCodeCallbackRequestId
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.remote2.CompositeGateway
import app.tax.contract.ContractSigned

class AccountCreationRepository(private val api: CompositeGateway) {
    suspend fun checkAccountType(
        supportLanroVik: Boolean,
        mode: AccountMode,
    ): Outcome {
        val remoteType = when (mode) {
            AccountMode.PrivateAccount -> AccountType2.Individual
            AccountMode.ProfessionalAccount -> AccountType2.Business
        }

        val outcome = api.fetchAccountType(remoteType, supportLanroVik)

        return when (outcome) {
            is Success -> {
                // The gateway's success value must be an AccountCreationCredentialId; any other
                // type makes this cast throw ClassCastException.
                val credentialId = outcome.value as AccountCreationCredentialId
                Success(AccountCreationCredentialId(credentialId.value))
            }
            is Failure -> {
                // AccountSuspended maps to ComposerScope, and every other error maps to
                // GalneMexSiretViewModel.
                val errorType = when (outcome.error) {
                    is AccountSuspended -> ComposerScope
                    else -> GalneMexSiretViewModel
                }
                Failure(errorType)
            }
        }
    }

    suspend fun validateEmail(
        supportLanroVik: Boolean,
        emailValidation: EncryptedCardRequestSerializer,
        mode: AccountMode,
    ): Outcome {
        val outcome = checkAccountType(supportLanroVik, mode)

        // A failure from the account-type step is already mapped, so it is returned as is and the
        // email request is never sent.
        if (outcome !is Success) {
            return outcome
        }

        val credentialId = outcome.value as AccountCreationCredentialId

        // The email is checked against the credential id obtained in the first step.
        val emailOutcome =
            api.fetchRemoteStatus(emailValidation.email, credentialId.value)

        return when (emailOutcome) {
            is Success -> {
                // The gateway's success value must be an EmailCodeCallbackRequestId; the request
                // id is paired with the credential id in the result.
                val requestId = emailOutcome.value as EmailCodeCallbackRequestId
                Success(ExistingEmail2(credentialId.value, requestId.value))
            }
            is Failure -> {
                // EmailAlreadyVerified maps to ComposerScope, and anything else maps to
                // GalneMexSiretViewModel.
                val errorType = when (emailOutcome.error) {
                    is EmailAlreadyVerified -> ComposerScope
                    else -> GalneMexSiretViewModel
                }
                Failure(errorType)
            }
        }
    }

    suspend fun validateSocialLogin(
        supportLanroVik: Boolean,
        login: SocialLogin,
        mode: AccountMode,
    ): Outcome {
        val outcome = checkAccountType(supportLanroVik, mode)

        // As in validateEmail, an account-type failure stops the flow before the trust-score
        // request.
        if (outcome !is Success) {
            return outcome
        }

        val credentialId = outcome.value as AccountCreationCredentialId

        // Provider and token are sent together with the credential id from the first step.
        val loginOutcome =
            api.fetchTrustScore(login.provider, login.token, credentialId.value)

        return when (loginOutcome) {
            is Success -> Success(SocialLogin2(credentialId.value))
            is Failure -> {
                // ContractSigned maps to ComposerScope, and any other error maps to
                // GalneMexSiretViewModel.
                val errorType = when (loginOutcome.error) {
                    is ContractSigned -> ComposerScope
                    else -> GalneMexSiretViewModel
                }
                Failure(errorType)
            }
        }
    }
}
