/*
 * Single-method callback returning a Completable; injection binds it to
 * NotificationUseCase.registerDevice.
 */
package fr.ixvator.libraries.logineventmanager.handlers

import io.reactivex.rxjava3.core.Completable

fun interface NotificationHandler {
    operator fun invoke(): Completable
}
