/*
 * Declares blocking operations with do-nothing defaults, so an implementation overrides only what
 * it supports. Each query defaults to an Observable that completes without emitting a
 * BlockUserDTO, and populate ignores its argument.
 */
package com.oblera.domain.messaging.repositories.source.blocking

import com.oblera.domain.messaging.repositories.model.dto.BlockUserDTO
import com.oblera.domain.messaging.usecases.CloseSession

import io.reactivex.Observable

interface BlockDataSource : CloseSession {

    fun blockUser(userId: String, blockedUserId: String): Observable<BlockUserDTO> {
        return Observable.empty()
    }

    fun unblockUser(userId: String, blockedUserId: String): Observable<BlockUserDTO> {
        return Observable.empty()
    }

    fun isUserBlocked(userId: String, blockedUserId: String): Observable<BlockUserDTO> {
        return Observable.empty()
    }

    fun populate(blockUserDTO: BlockUserDTO) {

    }

}
