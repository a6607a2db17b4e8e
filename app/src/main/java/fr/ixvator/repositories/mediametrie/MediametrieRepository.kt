/*
 * Exposes the Mediametrie notification as a Completable that signals only completion or error.
 */
package fr.ixvator.repositories.mediametrie

import io.reactivex.Completable

interface MediametrieRepository {

    fun notifyMediametrie(): Completable
}
