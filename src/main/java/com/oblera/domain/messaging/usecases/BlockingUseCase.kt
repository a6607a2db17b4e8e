/*
 * Wraps the BlockAgent block, unblock and block-status calls, turning a null user id, or a null
 * stream from the agent, into a single false emission.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.BlockAgent
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Observable

@Mockable
open class BlockingUseCase (private val blockAgent: BlockAgent) {

    /**
     * A null id never reaches the agent, so a false result does not by itself show that the agent
     * was asked.
     */
    fun blockUser(userId: String?): Observable<Boolean> {
        return if (userId != null) {
            blockAgent.blockUser(userId) ?: Observable.just(false)
        } else {
            Observable.just(false)
        }
    }

    fun unblockUser(userId: String?): Observable<Boolean> {
        return if (userId != null) {
            blockAgent.unblockUser(userId) ?: Observable.just(false)
        } else {
            Observable.just(false)
        }
    }

    fun isBlockedUser(userId: String?): Observable<Boolean> {
        return if (userId != null) {
            blockAgent.isBlocked(userId) ?: Observable.just(false)
        } else {
            Observable.just(false)
        }
    }
}
