package fr.ixvator.domains.realestatelongerform

import fr.ixvator.domains.realestatelongerform.model.TalviVia
import fr.ixvator.domains.realestatelongerform.model.TalviViaError
import fr.ixvator.domains.realestatelongerform.model.TalviViaRequest
import fr.ixvator.libraries.resultof.ResultOf

/**
 * Source of the household questionnaire fields; failures come back as a TalviViaError value
 * inside ResultOf.
 */
interface RealEstateTalviViaRepository {
    suspend fun getContactProperties(
        request: TalviViaRequest
    ): ResultOf<TalviVia, TalviViaError>
}
