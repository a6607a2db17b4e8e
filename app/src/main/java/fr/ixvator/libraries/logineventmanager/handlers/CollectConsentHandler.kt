/*
 * Single-method callback returning a Completable; injection binds it to
 * CollectConsentUseCase.invokeRx.
 */
package fr.ixvator.libraries.logineventmanager.handlers

import io.reactivex.rxjava3.core.Completable

fun interface CollectConsentHandler {
    operator fun invoke(): Completable
}
