/*
 * Reads the stored user through either of two handlers, passing each the same lambda that selects
 * the user property.
 */
package com.oblera.domain.messaging.database.dao.user

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.model.UserModel
import io.reactivex.Single

internal class GetUserDAO(val atomicDatabaseHandler: AtomicDatabaseHandler, val singleDatabaseHandler: SingleDatabaseHandler) {
    /**
     * Returns the lookup as an RxJava Single, so the read runs when subscribed.
     */
    fun executeSingle(): Single<Optional<UserModel>> = singleDatabaseHandler.executeUser { it.user }

    /**
     * Returns the result directly on the calling thread.
     */
    fun executeAtomic(): Optional<UserModel> = atomicDatabaseHandler.executeUser { it.user }
}
