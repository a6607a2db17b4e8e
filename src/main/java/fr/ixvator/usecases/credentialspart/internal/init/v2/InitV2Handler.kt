package fr.ixvator.usecases.credentialspart.internal.init.v2

import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.credentials.entities.initaccountcreation.FlowType
import fr.ixvator.usecases.credentials.entities.policies.Policies
import fr.ixvator.usecases.credentialspart.entities.init.InitFailure
import fr.ixvator.usecases.credentialspart.entities.init.InitSuccess
import fr.ixvator.usecases.credentialspart.internal.init.InitHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * V2 implementation of [InitHandler], which uses the [CredentialsHandler] for
 * initiating the account creation (meaning get the credential ID), and then initating the email and
 * the policies for that credential ID.
 *
 * @param credentialsHandler The handler for dealing with the credential.
 * @param initEmailSuccessMappers The mappers for transforming the `EmailCodeCallbackRequestId` returned by
 * [CredentialsHandler.initEmail] into an [InitSuccess] usable in this feature.
 * @param defaultDispatcher The dispatcher on which the results of the email and policies calls are awaited.
 */
internal class InitV2Handler @Inject constructor(
    private val credentialsHandler: CredentialsHandler,
    private val initEmailSuccessMappers: InitEmailSuccessMappers,
    @Dispatcher(type = Dispatcher.Type.Default)
    private val defaultDispatcher: CoroutineDispatcher,
) : InitHandler {

    /**
     * Returns early with the mapped failure when no credential ID is obtained, so neither the
     * email nor the policies call is made in that case.
     */
    override suspend fun init(
        email: String,
        sponsorshipCode: String?,
        isPartnerContactAllowed: Boolean
    ): ResultOf<InitSuccess, InitFailure> = coroutineScope {

        // First, get the credential ID by calling the `initAccountCreation` handler.
        val credentialId = when (val result = credentialsHandler.initAccountCreation(FlowType.Individual)) {
            is ResultOf.Success -> result.value.value
            is ResultOf.Failure -> return@coroutineScope ResultOf.Failure(
                result.value.toInitFailure()
            )
        }

        // Second, run `initEmail` and `submitPolicies` with the credential ID.
        val initEmailAsync = getDeferredInitEmail(
            email = email,
            credentialId = credentialId,
        )

        // Each getDeferred function wraps its async in its own coroutineScope, which returns only
        // after that child completes. The email call therefore finishes before the policies call
        // starts, and the returned Deferred is already complete.
        val submitPoliciesAsync = getDeferredSubmitPolicies(
            credentialId = credentialId,
            isPartnerContactAllowed = isPartnerContactAllowed,
        )

        // Third, wait for the two async calls to finish and get the resulting [ResultOf].
        // If one has failed, return it, else get the [ResultOf] from the `initEmail` execution.
        val failure = withContext(defaultDispatcher) {
            // The list order is email first, then policies, so when both fail, the email failure
            // is the one returned. An exception thrown inside either call is rethrown here by
            // awaitAll instead of becoming a ResultOf.
            awaitAll(initEmailAsync, submitPoliciesAsync)
                .firstOrNull { it is ResultOf.Failure }
        }

        // The cast is sound because both deferred results map their failures to InitFailure before
        // completing.
        if (failure != null) {
            // At least one ResultOf is a failure, return it.
            @Suppress("UNCHECKED_CAST")
            failure as ResultOf.Failure<InitFailure>
        } else {
            // ResultOf from `initEmail` is returned as that of this Handler, move on.
            initEmailAsync.await()
        }
    }

    /**
     * The Deferred holds only InitFailure failures and InitSuccess values. The raw email failure
     * is mapped first, and only a success goes through initEmailSuccessMappers together with the
     * credential ID.
     */
    suspend fun getDeferredInitEmail(
        email: String,
        credentialId: String,
    ): Deferred<ResultOf<InitSuccess, InitFailure>> = coroutineScope {
        async {
            // Try the initialization of the email.
            val result = credentialsHandler.initEmail(email = email, credentialId = credentialId)

            // Map the failure to an [InitFailure].
            val mappedResult = when (result) {
                is ResultOf.Success -> result
                is ResultOf.Failure -> ResultOf.Failure(result.value.toInitFailure())
            }

            // Transform the result, so that it's usable in this feature.
            when (mappedResult) {
                // Get the success data and map it to the `InitSuccess`.
                is ResultOf.Success -> ResultOf.Success(
                    initEmailSuccessMappers.mapInitEmailSuccessToInitSuccess(
                        initEmailSuccess = mappedResult.value,
                        credentialId = credentialId,
                    )
                )
                is ResultOf.Failure -> mappedResult
            }
        }
    }

    suspend fun getDeferredSubmitPolicies(
        credentialId: String,
        isPartnerContactAllowed: Boolean,
    ): Deferred<ResultOf<Unit, InitFailure>> = coroutineScope {
        async {
            // Terms and conditions are always sent as neither accepted nor readable; only the
            // partner contact choice comes from the caller.
            val result = credentialsHandler.submitPolicies(
                credentialId = credentialId,
                policies = Policies(
                    isPartnerContactAllowed = isPartnerContactAllowed,
                    isTermsAndConditionsAccepted = false,
                    areTermsAndConditionsReadable = false,
                ),
            )

            // The success is passed through unchanged as Unit, and only the failure is mapped, so
            // the caller can compare both results against the same failure type.
            when (result) {
                is ResultOf.Success -> result
                is ResultOf.Failure -> ResultOf.Failure(result.value.toInitFailure())
            }
        }
    }
}
