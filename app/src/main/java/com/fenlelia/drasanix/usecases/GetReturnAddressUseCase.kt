/*
 * Callable suspend contract yielding the return address text or a ModifyAddressError.
 */
package com.fenlelia.drasanix.usecases

import com.fenlelia.drasanix.models.ModifyAddressError
import fr.ixvator.libraries.resultof.ResultOf

interface GetReturnAddressUseCase {
    suspend operator fun invoke(): ResultOf<String, ModifyAddressError>
}
