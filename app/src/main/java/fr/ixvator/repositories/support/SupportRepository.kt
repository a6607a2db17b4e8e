/*
 * Contract for sending a support message, which either completes or fails, with no value.
 */
package fr.ixvator.repositories.support

import io.reactivex.Completable

interface SupportRepository {
    fun sendMessageToSupport(name: String, sender: String, message: String, typeId: String): Completable
}
