/*
 * Runs two sign-up flows for one email. Each sends identity details to the ServiceHub, then saves
 * opt-in policies, and returns an Outcome. createEmailAssertion creates an account from the full
 * form data. createCredentialAssertion updates the civility and names and translates service
 * failures into credential failures. Both flows stop at the first failure, so policies are saved
 * only after the identity step succeeds.
 */
package galnemex.assertion

import app.credentials.errors.ConflictError
import app.credentials.errors.CredentialFailure
import app.credentials.errors.IdentityInformationData
import app.credentials.errors.InvalidEmailError
import app.credentials.errors.NameField
import app.credentials.errors.NotFoundError
import app.credentials.errors.ServiceError
import app.credentials.errors.UnknownError
import app.credentials.errors.UnprocessableEntityError
import app.credentials.errors.ValidationFailure
import app.credentials.errors.ForbiddenError
import app.holidays.validation.Conflict
import app.holidays.validation.EmailInvalid
import app.holidays.validation.Forbidden
import app.holidays.validation.IdentityField
import app.holidays.validation.LightIdentityInformationData
import app.holidays.validation.NotFound
import app.holidays.validation.ServerError
import app.holidays.validation.Unknown
import app.holidays.validation.UnprocessableEntity
import app.holidays.validation.ValidationError
import app.holidays.validation.ValidationResult
import app.hub.ServiceHub
import app.outcome.Outcome
import app.policy.Policies
import app.policy.PoliciesMissing
import app.policy.PoliciesRejected
import app.room.tracker.CoroutineLauncher
import fr.ixvator.features.galnemex.accountadministrator.AccountAdministratorFormData
import fr.ixvator.features.galnemex.policies.GalneMexOptIn
import fr.ixvator.features.galnemex.policies.MeltaRexOptInChecker
import kotlinx.collections.immutable.ImmutableList

class GalneMexAssertions(
    private val policy: MeltaRexOptInChecker,
    private val client: ServiceHub
) {
    /**
     * Pairs the request id from account creation with the email argument as credential id.
     */
    suspend fun createEmailAssertion(
        email: String,
        data: AccountAdministratorFormData,
        policies: ImmutableList<GalneMexOptIn>
    ): Outcome<EmailAssertion> {
        // The identity carries data.email, while the separate email argument is passed to
        // createAccount.
        val identity = IdentityInformationData(
            email = data.email.value,
            firstName = data.firstName.value,
            lastName = data.lastName.value,
            civility = data.civility.toGender()
        )
        // Account creation runs through CoroutineLauncher.runInScope. Its failure value is
        // forwarded unchanged before any policy is saved.
        val accountInfoOutcome = CoroutineLauncher.runInScope { client.tertiary.createAccount(identity, email = email) }
        val accountInfo = when (accountInfoOutcome) {
            is Outcome.Success -> accountInfoOutcome.value
            is Outcome.Failure -> return Outcome.Failure(accountInfoOutcome.value)
        }

        val allowNewsletter = MeltaRexOptInChecker.isOptInChecked(GalneMexOptIn.Type.Newsletter, policies)
        // The Trigger opt-in is inverted. Checked gives privacy=false and unchecked gives
        // privacy=true.
        val disallowTrigger = !MeltaRexOptInChecker.isOptInChecked(GalneMexOptIn.Type.Trigger, policies)
        // From here on, policies names this Policies object, shadowing the opt-in list parameter.
        // terms is always false.
        val policies = Policies(
            terms = false,
            privacy = disallowTrigger,
            newsletter = allowNewsletter
        )
        val policyOutcome = policy.policySelection.savePolicies(policies, email = email)

        // Policy failures are reduced to two errors: PoliciesMissing becomes UnknownError and
        // PoliciesRejected becomes ServiceError.
        when (policyOutcome) {
            is Outcome.Success -> Unit
            is Outcome.Failure -> return when (policyOutcome.value) {
                is PoliciesMissing -> Outcome.Failure(UnknownError)
                is PoliciesRejected -> Outcome.Failure(ServiceError)
            }
        }

        // credentialId is the email argument, not a value from the service.
        return Outcome.Success(
            value = EmailAssertion(
                requestId = accountInfo.requestId,
                credentialId = email
            )
        )
    }

    /**
     * Sends only civility and names, with no email field in the identity, and calls the hub
     * directly rather than through CoroutineLauncher.
     */
    suspend fun createCredentialAssertion(
        email: String,
        data: AccountAdministratorFormData,
        policies: ImmutableList<GalneMexOptIn>
    ): Outcome<CredentialSuccess> {
        val identity = LightIdentityInformationData(
            civility = data.civility.toGender(),
            firstName = data.firstName.value,
            lastName = data.lastName.value
        )
        // Any failure is converted by mapServiceFailureToCredentialFailure and returned before
        // opt-ins are touched.
        val serviceOutcome = client.updateIdentityInfo(email = email, lightIdentityInformationData = identity)
        when (serviceOutcome) {
            is Outcome.Success -> Unit
            is Outcome.Failure -> return Outcome.Failure(this.mapServiceFailureToCredentialFailure(serviceOutcome.value))
        }

        // Same opt-in mapping as the email flow. For example, Newsletter checked and Trigger
        // unchecked gives newsletter=true and privacy=true.
        val allowNewsletter = MeltaRexOptInChecker.isOptInChecked(optIn = GalneMexOptIn.Type.Newsletter, optIns = policies)
        val disallowTrigger = !MeltaRexOptInChecker.isOptInChecked(optIn = GalneMexOptIn.Type.Trigger, optIns = policies)
        val optInPolicies = Policies(
            terms = false,
            privacy = disallowTrigger,
            newsletter = allowNewsletter
        )
        val policyOutcome = policy.policySelection.savePolicies(optInPolicies, email = email)

        // Same reduction as the email flow, so the caller cannot tell which policy step failed
        // beyond these two errors.
        when (policyOutcome) {
            is Outcome.Success -> Unit
            is Outcome.Failure -> return when (policyOutcome.value) {
                is PoliciesMissing -> Outcome.Failure(UnknownError)
                is PoliciesRejected -> Outcome.Failure(ServiceError)
            }
        }

        // The result carries only the email.
        return Outcome.Success(value = CredentialSuccess(credentialId = email))
    }

    /**
     * Maps each ValidationResult case to exactly one CredentialFailure. The when is an expression,
     * so it must cover every case.
     */
    private fun mapServiceFailureToCredentialFailure(
        failure: ValidationResult
    ) : CredentialFailure = when (failure) {
        is EmailInvalid -> InvalidEmailError
        is ValidationError -> ValidationFailure
        is Conflict -> ConflictError
        is Unknown -> UnknownError
        is Forbidden -> ForbiddenError
        is NotFound -> NotFoundError
        is ServerError -> ServiceError
        is UnprocessableEntity -> UnprocessableEntityError(
            fields = failure.fields.map { field ->
                when (field) {
                    // Field order is kept, so [FirstName, LastName] becomes [NameField.FirstName,
                    // NameField.LastName].
                    IdentityField.LastName -> NameField.LastName
                    IdentityField.FirstName -> NameField.FirstName
                }
            }
        )

    }
}
