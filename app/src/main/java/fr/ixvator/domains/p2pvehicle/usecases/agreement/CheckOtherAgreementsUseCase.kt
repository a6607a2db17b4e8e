/*
 * Contract that checks, for a listing id, whether the buyer already has another engaged agreement,
 * and the sealed set of outcomes callers branch on.
 */
package fr.ixvator.domains.p2pvehicle.usecases.agreement

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.core.p2pvehicle.Agreement

interface CheckOtherAgreementsUseCase {
    suspend operator fun invoke(
        listId: String
    ): ResultOf<EngagedAgreementState, P2PVehicleError>

    /**
     * Only NeedQualadex and InCriticalStep carry the engaged agreement.
     */
    sealed class EngagedAgreementState {
        data object NoOtherAgreement : EngagedAgreementState()
        data object UndesiredState : EngagedAgreementState()
        data class NeedQualadex(val engagedAgreement: Agreement) : EngagedAgreementState()
        data class InCriticalStep(val engagedAgreement: Agreement) : EngagedAgreementState()
    }
}
