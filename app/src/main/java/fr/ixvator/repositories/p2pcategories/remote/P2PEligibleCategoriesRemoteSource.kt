/*
 * Contract for fetching category lists eligible for buyer offers and seller promises.
 */
package fr.ixvator.repositories.p2pcategories.remote

import io.reactivex.Single

interface P2PEligibleCategoriesRemoteSource {

    fun getBuyerOfferEligibleCategories(): Single<List<String>>

    fun getSellerPromiseEligibleCategories(): Single<List<String>>
}
