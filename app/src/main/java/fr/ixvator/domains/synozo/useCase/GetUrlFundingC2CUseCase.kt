/*
 * Hands a FundingC2CData to the injected FundingC2CRepository and returns its link result
 * unchanged, either a String or a VehicleFundingC2CError, with no checks or mapping here.
 */
package fr.ixvator.domains.synozo.useCase

import fr.ixvator.domains.synozo.fundingC2C.FundingC2CRepository
import fr.ixvator.domains.synozo.models.FundingC2CData
import fr.ixvator.domains.synozo.models.VehicleFundingC2CError
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class GetUrlFundingC2CUseCase @Inject constructor(
    private val repository: FundingC2CRepository
) {
    suspend operator fun invoke(
        fundingC2CData: FundingC2CData
    ): ResultOf<String, VehicleFundingC2CError> = repository.retrieveFundingC2CLink(fundingC2CData)
}
