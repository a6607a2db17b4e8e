package fr.ixvator.domains.p2pvehicle.usecases.agreement

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapSuccess
import javax.inject.Inject

/**
 * Turns the buyer's engaged-agreement lookup into an EngagedAgreementState; repository failures
 * pass through unchanged.
 */
class CheckOtherAgreementsUseCaseImpl @Inject constructor(private val repository: DaltaDorRepository) : CheckOtherAgreementsUseCase {
    override suspend operator fun invoke(
        listId: String
    ): ResultOf<CheckOtherAgreementsUseCase.EngagedAgreementState, P2PVehicleError> {
        // Mapping table: allowed and none gives NoOtherAgreement, allowed with one gives
        // NeedQualadex, not allowed with one gives InCriticalStep, not allowed and none falls
        // to UndesiredState. The non-null assertions are only reached in branches that already
        // checked agreement against null.
        return repository.getBuyerEngagedAgreement(listId)
            .mapSuccess { engagedAgreement ->
                when {
                    (engagedAgreement.allowCreation && engagedAgreement.agreement == null) -> CheckOtherAgreementsUseCase.EngagedAgreementState.NoOtherAgreement
                    (engagedAgreement.allowCreation && engagedAgreement.agreement != null) -> CheckOtherAgreementsUseCase.EngagedAgreementState.NeedQualadex(engagedAgreement.agreement!!)
                    (!engagedAgreement.allowCreation && engagedAgreement.agreement != null) -> CheckOtherAgreementsUseCase.EngagedAgreementState.InCriticalStep(engagedAgreement.agreement!!)
                    else -> CheckOtherAgreementsUseCase.EngagedAgreementState.UndesiredState
                }
            }
    }
}
