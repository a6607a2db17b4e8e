package fr.ixvator.libraries.p2psellerfees

import fr.ixvator.libraries.p2psellerfees.entities.SellerFeeRate
import fr.ixvator.libraries.p2psellerfees.exception.GetSellerFeeException
import fr.ixvator.libraries.resultof.ResultOf

/**
 * Retrieves seller fees
 */
interface P2PSellerFeesRepository {

    /**
     * Retrieves the fees applied to this seller's transaction
     */
    suspend fun getSellerFeesFromCategory(
        categoryId: Long,
        priceInCents: Long
    ): ResultOf<SellerFeeRate, GetSellerFeeException>
}
