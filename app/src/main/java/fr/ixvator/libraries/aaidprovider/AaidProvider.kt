package fr.ixvator.libraries.aaidprovider

import io.reactivex.rxjava3.core.Single

/**
 * [AaidProvider] is an interface used to retrieve the Android Advertising ID.
 */
interface AaidProvider {

    /**
     * Retrieves the AAID as a [Single] of [String].
     */
    fun getAaidSingle(): Single<String>

    /**
     * Suspends until the AAID is available; never returns null.
     */
    suspend fun getAaidAsync(): String
}
