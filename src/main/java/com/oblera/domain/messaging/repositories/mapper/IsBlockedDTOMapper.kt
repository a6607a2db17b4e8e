/*
 * Copies the blocked user id and the blocked flag of an API result into a BlockUserDTO, as an
 * RxJava Function.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.repositories.model.api.IsBlockedApiResult
import com.oblera.domain.messaging.repositories.model.dto.BlockUserDTO
import io.reactivex.functions.Function

class IsBlockedDTOMapper : Function<IsBlockedApiResult, BlockUserDTO> {
    override fun apply(isBlockedApiResult: IsBlockedApiResult): BlockUserDTO {
        return BlockUserDTO(isBlockedApiResult.blockedUserId, isBlockedApiResult.isBlockedUser)
    }
}
