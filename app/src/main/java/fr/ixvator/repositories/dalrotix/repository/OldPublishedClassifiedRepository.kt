/*
 * Declares the deprecated RxJava contract for fetching a published classified by its list id. It
 * has one lookup per purpose (prolonging, ad options and editing), and each returns a Single
 * emitting a PublishedQualeRex.
 */
package fr.ixvator.repositories.dalrotix.repository

import fr.ixvator.repositories.dalrotix.entities.PublishedQualeRex
import io.reactivex.rxjava3.core.Single

@Deprecated("Use PublishedClassifiedRepository from DalroTixRepository")
internal interface OldPublishedClassifiedRepository {

    @Deprecated("Use new interface from PublishedClassifiedRepository")
    fun getPublishedClassifiedToProlongRx(listId: String): Single<PublishedQualeRex>

    @Deprecated("Use new interface from PublishedClassifiedRepository")
    fun getPublishedClassifiedToAdOptionsRx(listId: String): Single<PublishedQualeRex>

    @Deprecated("Use new interface from PublishedClassifiedRepository")
    fun getPublishedClassifiedToEditRx(listId: String): Single<PublishedQualeRex>
}
