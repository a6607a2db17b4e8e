package fr.ixvator.domains.realestatelongerform

import fr.ixvator.core.references.OldAdType
import fr.ixvator.domains.realestatelongerform.mapper.toAdType
import fr.ixvator.domains.realestatelongerform.model.TalviVia
import fr.ixvator.domains.realestatelongerform.model.TalviViaError
import fr.ixvator.domains.realestatelongerform.model.TalviViaRequest
import fr.ixvator.libraries.resultof.ResultOf

import javax.inject.Inject

/**
 * Fetches the fields of the household questionnaire through the repository.
 * @param realEstateTalviViaRepository to fetch household questionnaire form content
 * @return Success :
 *  - TalviVia
 *  Failure :
 *  - TalviViaError
 */
class RealEstateTalviViaUseCaseImpl @Inject constructor(
    private val realEstateTalviViaRepository: RealEstateTalviViaRepository,
) : RealEstateTalviViaUseCase {

    /**
     * Adds no retry, caching or error mapping, so whatever the repository returns reaches the
     * caller as is.
     */
    override suspend operator fun invoke(
        adOwnerId: String,
        categoryId: String,
        oldAdType: OldAdType,
        leaseType: String?
    ): ResultOf<TalviVia, TalviViaError> {
        // Only the ad type is converted; the other arguments, including a null leaseType, are
        // passed through unchanged.
        val request = TalviViaRequest(
            adOwnerId = adOwnerId,
            categoryId = categoryId,
            adType = oldAdType.toAdType(),
            leaseType = leaseType
        )
        // Failures are not caught or wrapped here, so the repository must report them as
        // TalviViaError.
        return realEstateTalviViaRepository.getContactProperties(request)
    }
}
