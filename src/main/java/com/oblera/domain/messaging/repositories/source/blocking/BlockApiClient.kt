/*
 * Talks to the blocking REST service and turns its replies into BlockUserDTO streams. Block and
 * unblock share internalProcess, which reads the raw Response status. The blocked check instead
 * maps the body with IsBlockedDTOMapper and recovers from HTTP errors.
 */
package com.oblera.domain.messaging.repositories.source.blocking

import com.oblera.domain.messaging.exceptions.IntegrationOnGoingException
import com.oblera.domain.messaging.exceptions.LoginRequiredException
import com.oblera.domain.messaging.repositories.mapper.IsBlockedDTOMapper
import com.oblera.domain.messaging.repositories.model.dto.BlockUserDTO
import com.oblera.domain.messaging.utils.Mockable

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

import java.net.ProtocolException

import retrofit2.HttpException
import retrofit2.Response

@Mockable
class BlockApiClient(
        private val blockingApiRest: BlockingApiRest
) : BlockDataSource {

    override fun blockUser(userId: String, blockedUserId: String): Observable<BlockUserDTO> {
        val call = blockingApiRest.blockUser(userId, blockedUserId)
        // The true flag makes a successful reply report the partner as now blocked.
        return internalProcess(call, blockedUserId, true)
    }

    override fun unblockUser(userId: String, blockedUserId: String): Observable<BlockUserDTO> {
        val call = blockingApiRest.unblockUser(userId, blockedUserId)
        // Passing false records the partner as unblocked when the reply succeeds.
        return internalProcess(call, blockedUserId, false)
    }

    private fun internalProcess(observable: Observable<Response<Void>>,
                                partnerId: String,
                                isBlockUser: Boolean): Observable<BlockUserDTO> {
        // Each Response becomes one DTO or one error. Any 2xx status, such as 204, emits
        // BlockUserDTO(partnerId, isBlockUser). A 401 fails with LoginRequiredException and a 403
        // with IntegrationOnGoingException. Anything else, for example a 500, fails with a
        // ProtocolException that names the code.
        return observable.flatMap({ response ->
            when {
                response.isSuccessful -> Observable.just(BlockUserDTO(partnerId, isBlockUser))
                response.code() == 401 -> Observable.error(LoginRequiredException.create())
                response.code() == 403 -> Observable.error(IntegrationOnGoingException.create())
                else -> Observable.error(ProtocolException("Invalid status. expected 200. get: ${response.code()}"))
            }
        })
    }

    override fun isUserBlocked(userId: String, blockedUserId: String): Observable<BlockUserDTO> {
        // Errors arrive here as HttpException rather than as a Response to inspect. Only a 404 is
        // swallowed and turned into a single not-blocked DTO for blockedUserId; every other
        // failure is passed on unchanged.
        return this.blockingApiRest.isBlocked(userId, blockedUserId)
                .map(IsBlockedDTOMapper())
                .onErrorResumeNext(Function<Throwable, ObservableSource<out BlockUserDTO>> { throwable ->
                    when {
                        // a 404 means the user is not blocked
                        throwable is HttpException && throwable.code() == 404 -> Observable.just(BlockUserDTO(blockedUserId, false))
                        else -> Observable.error(throwable)
                    }
                })
    }

    companion object {
        const val BLOCK_USER_OK_RESULT_STATUS = 200
        const val CHECK_USER_BLOCKED_NOT_FOUND_STATUS = 404
    }
}
