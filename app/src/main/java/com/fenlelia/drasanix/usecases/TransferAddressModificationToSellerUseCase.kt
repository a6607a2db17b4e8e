/*
 * Callable contract sending a purchase's modified address to the seller, reporting a Boolean or an
 * error.
 */
package com.fenlelia.drasanix.usecases

import com.fenlelia.drasanix.models.ModifyAddressError
import fr.ixvator.libraries.resultof.ResultOf

interface TransferAddressModificationToSellerUseCase {
    suspend operator fun invoke(purchaseId: String): ResultOf<Boolean, ModifyAddressError>
}
