/*
 * Declares one suspend call that turns FundingC2CData into a link string, or fails with
 * VehicleFundingC2CError.
 */
package fr.ixvator.domains.synozo.fundingC2C

import fr.ixvator.domains.synozo.models.FundingC2CData
import fr.ixvator.domains.synozo.models.VehicleFundingC2CError
import fr.ixvator.libraries.resultof.ResultOf

interface FundingC2CRepository {
    suspend fun retrieveFundingC2CLink(
        fundingC2CData: FundingC2CData
    ): ResultOf<String, VehicleFundingC2CError>
}
