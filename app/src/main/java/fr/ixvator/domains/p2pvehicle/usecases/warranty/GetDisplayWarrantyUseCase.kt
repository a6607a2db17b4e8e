/*
 * Declares the contract that builds the warranty choices shown to the user from a fee amount.
 */
package fr.ixvator.domains.p2pvehicle.usecases.warranty

import fr.ixvator.core.Price
import fr.ixvator.libraries.vehiclecore.model.WarrantyChoicesDisplay

interface GetDisplayWarrantyUseCase {
    companion object {
        /**
         * This fee is used whenever a caller omits the argument.
         */
        val defaultFees = Price(1999)
    }

    suspend operator fun invoke(fees: Price = defaultFees): WarrantyChoicesDisplay
}
