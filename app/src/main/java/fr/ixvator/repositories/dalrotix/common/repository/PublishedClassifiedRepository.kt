/*
 * Contract for fetching one published classified by its string ad id, delivered as an RxJava
 * Single.
 */
package fr.ixvator.repositories.dalrotix.common.repository

import fr.ixvator.repositories.dalrotix.common.entities.PublishedClassifiedResponse
import io.reactivex.Single

interface PublishedClassifiedRepository {
    fun getPublishedClassified(adId: String): Single<PublishedClassifiedResponse>
}
