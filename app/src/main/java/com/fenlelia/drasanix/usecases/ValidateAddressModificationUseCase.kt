/*
 * Callable contract validating a modified address string, yielding Boolean success or a
 * ModifyAddressError.
 */
package com.fenlelia.drasanix.usecases

import com.fenlelia.drasanix.models.ModifyAddressError
import fr.ixvator.libraries.resultof.ResultOf

interface ValidateAddressModificationUseCase {
    suspend operator fun invoke(address: String): ResultOf<Boolean, ModifyAddressError>
}
