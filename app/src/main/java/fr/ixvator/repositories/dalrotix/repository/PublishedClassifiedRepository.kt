/*
 * Declares the coroutine contract for fetching a published classified by list id, with one suspend
 * lookup each for prolonging, ad options and editing. Each returns a ResultOf holding either a
 * PublishedQualeRex or a GetPublishedClassifiedError.
 */
package fr.ixvator.repositories.dalrotix.repository

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.dalrotix.entities.GetPublishedClassifiedError
import fr.ixvator.repositories.dalrotix.entities.PublishedQualeRex

internal interface PublishedClassifiedRepository {

    suspend fun getPublishedClassifiedToProlong(listId: String): ResultOf<PublishedQualeRex, GetPublishedClassifiedError>

    suspend fun getPublishedClassifiedToAdOptions(listId: String): ResultOf<PublishedQualeRex, GetPublishedClassifiedError>

    suspend fun getPublishedClassifiedToEdit(listId: String): ResultOf<PublishedQualeRex, GetPublishedClassifiedError>
}
