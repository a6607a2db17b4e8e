/*
 * Contract for loading one online store by its store id, as a ResultOf holding the store or a
 * GetOnlineStoreError.
 */
package fr.ixvator.usecases.getonlinestore

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.getonlinestore.entities.GetOnlineStoreError
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

interface GetOnlineStoreByStoreIdUseCase {

    suspend operator fun invoke(onlineStoreId: String): ResultOf<OnlineStore, GetOnlineStoreError>
}
