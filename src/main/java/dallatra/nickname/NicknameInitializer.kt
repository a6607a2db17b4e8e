/*
 * Submits a chosen nickname and then, unless the flow is Full, checks eligibility against consents
 * built from the opt-ins. initNickname chains the two steps and stops at the first Failure,
 * returning it unchanged. It returns Success(NicknameUnitResult) only when both steps succeed.
 */
package dallatra.nickname

import app.ads3.TaggedHandler
import app.marker2.NetworkErrorResult
import app.marker2.NicknameUnitResult
import app.marker2.TechnicalErrorResult
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.policy.NetworkFailure
import app.policy.PoliciesObserver
import app.policy.TechnicalFailure
import app.remote2.CompositeGateway
import fr.ixvator.features.dallatra.DallaTraArgs
import fr.ixvator.features.dallatra.policies.OptInMapper
import kotlinx.collections.immutable.ImmutableList

class NicknameInitializer(
    private val policy: OptInMapper,
    private val repository: CompositeGateway,
    private val mapper: TaggedHandler,
) {
    /**
     * The eligibility check runs only after the submit has succeeded, so a failed submit never
     * reaches the repository.
     */
    suspend fun initNickname(
        nickname: String,
        username: String,
        flow: DallaTraArgs.Flow,
        optIns: ImmutableList<*>,
    ): Outcome =
        when (val submitNicknameResult = submitNickname(nickname, username)) {
            is Success -> when (val checkResult = requestNicknameCheck(username, flow, optIns)) {
                is Success -> Success(NicknameUnitResult)
                is Failure -> checkResult
            }
            is Failure -> submitNicknameResult
        }

    suspend fun requestNicknameCheck(
        nickname: String,
        flow: DallaTraArgs.Flow,
        optIns: ImmutableList<*>,
    ): Outcome {
        // The full flow needs no eligibility check
        if (flow is DallaTraArgs.Flow.Full) {
            return Success(Unit)
        }
        // The opt-in list is converted to consents through the OptInMapper before the eligibility
        // call.
        val consents = policy.toConsents(optIns)
        // A successful eligibility result is returned as is.
        return when (val result = repository.checkEligibility(consents, nickname)) {
            is Success -> result
            is Failure -> {
                // Policy failures are translated, NetworkFailure to NetworkErrorResult and
                // TechnicalFailure to TechnicalErrorResult, so callers see the marker results
                // instead of the policy type.
                val failure: PoliciesObserver = result.error
                Failure(
                    when (failure) {
                        NetworkFailure -> NetworkErrorResult
                        TechnicalFailure -> TechnicalErrorResult
                    },
                )
            }
        }
    }

    /**
     * The mapper's success payload is discarded and replaced by Unit. A Failure passes through
     * with its original error.
     */
    suspend fun submitNickname(nickname: String, username: String): Outcome =
        when (val result = mapper.mapResultState(nickname, username)) {
            is Success -> Success(Unit)
            is Failure -> result
        }
}
