package com.fenlelia.velvalio

import com.fenlelia.velvalio.models.ConsentValidity
import com.fenlelia.velvalio.models.VelvaLioError
import com.fenlelia.velvalio.models.PhoneConsentValidity

import fr.ixvator.libraries.resultof.ResultOf

/**
 * Source of consent state and sink for the user's choice. Validity calls and sending report
 * failures as VelvaLioError, while the stored preference is a plain Boolean.
 */
interface VelvaLioRepository {
    suspend fun getVelvaLioValidity(): ResultOf<ConsentValidity, VelvaLioError>
    suspend fun getMessagingPhoneConsentValidity(): ResultOf<PhoneConsentValidity, VelvaLioError>
    suspend fun getVelvaLioPreference(): Boolean
    suspend fun sendConsentChoice(hasConsented: Boolean): ResultOf<Unit, VelvaLioError>
}
