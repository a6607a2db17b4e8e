/*
 * Asks the repository for the buyer's engaged agreement on a listing, maps the response to the
 * domain model, and classifies it from two facts: whether creation is allowed and whether an
 * agreement is present. A repository failure is converted with toUseCaseError, so callers get a
 * ResultOf holding either a state or a P2PVehicleUseCaseError.
 */
package fr.ixvator.usecases.p2pvehicle

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.repositories.daltador.DaltaDorRepository
import fr.ixvator.repositories.daltador.mapper.toDomain
import fr.ixvator.usecases.p2pvehicle.model.P2PVehicleUseCaseError
import fr.ixvator.usecases.p2pvehicle.model.toUseCaseError
import javax.inject.Inject

class CheckOtherAgreementsUseCase @Inject constructor(
    private val repository: DaltaDorRepository
) {
    /**
     * There is one outcome for each combination of allowCreation and agreement presence, and the
     * two outcomes that have an agreement carry it.
     */
    sealed class EngagedAgreementState {
        object NoOtherAgreement : EngagedAgreementState()
        data class NeedQualadex(val engagedAgreement: Agreement) : EngagedAgreementState()
        data class InCriticalStep(val engagedAgreement: Agreement) : EngagedAgreementState()
        object UndesiredState : EngagedAgreementState()
    }

    suspend operator fun invoke(
        listId: String
    ): ResultOf<EngagedAgreementState, P2PVehicleUseCaseError> {
        return when (val result = repository.getBuyerEngagedAgreement(listId)) {
            is ResultOf.Success -> {
                val engagedAgreementEntity = result.value.toDomain()

                // The three guarded branches cover every pair except creation refused with no
                // agreement, which is left to the else. Each !! is preceded by a non-null check of
                // the same property in that branch's condition.
                val engagedAgreementState = when {
                    engagedAgreementEntity.allowCreation && engagedAgreementEntity.agreement == null -> {
                        EngagedAgreementState.NoOtherAgreement
                    }

                    engagedAgreementEntity.allowCreation && engagedAgreementEntity.agreement != null -> {
                        EngagedAgreementState.NeedQualadex(
                            engagedAgreement = engagedAgreementEntity.agreement!!
                        )
                    }

                    !engagedAgreementEntity.allowCreation && engagedAgreementEntity.agreement != null -> {
                        EngagedAgreementState.InCriticalStep(
                            engagedAgreement = engagedAgreementEntity.agreement!!
                        )
                    }

                    else -> {
                        // Creation not allowed and no engaged agreement
                        EngagedAgreementState.UndesiredState
                    }
                }

                ResultOf.Success(engagedAgreementState)
            }

            is ResultOf.Failure -> {
                // Only the error is mapped, and the repository failure becomes a use-case failure
                // without a state.
                ResultOf.Failure(result.value.toUseCaseError())
            }
        }
    }
}
