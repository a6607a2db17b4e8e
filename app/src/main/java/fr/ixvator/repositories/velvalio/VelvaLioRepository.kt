package fr.ixvator.repositories.velvalio

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.velvalio.entities.ConsentValidity
import fr.ixvator.repositories.velvalio.entities.VelvaLioData
import fr.ixvator.repositories.velvalio.entities.VelvaLioError

/**
 * This interface lists the needed methods of [VelvaLioRepository]
 * to retrieve and send the messaging consent.
 */
interface VelvaLioRepository {

    /**
     * Triggers a suspending call in order to get the current
     * [ConsentValidity] of the messaging consent.
     * Possible [VelvaLioError] is:
     * - [VelvaLioError.Network] if the backend fails due to a network issue.
     * - [VelvaLioError.Technical] if nothing went well on the backend side for another reason.
     */
    suspend fun getVelvaLioValidity(): ResultOf<ConsentValidity, VelvaLioError>

    /**
     * Retrieves the saved messaging consent choice.
     * Returns null if there is no messaging consent saved.
     */
    suspend fun getVelvaLioPreference(): Boolean?

    /**
     * Makes a call to Messaging consent data source in order to send every consent
     * preferences from [VelvaLioData].
     * Returns a [ResultOf] giving a [VelvaLioError]
     * or [Unit] if result is a success.
     *
     * @param consentData Consent data to send to messaging consent data source.
     */
    suspend fun sendConsentChoice(
        consentData: VelvaLioData
    ): ResultOf<Unit, VelvaLioError>
}
