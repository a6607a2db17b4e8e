package fr.ixvator.usecases.getonlinestore

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.getonlinestore.entities.GetOnlineStoreError
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import fr.ixvator.usecases.getonlinestore.entities.OnlineStoreField
import io.reactivex.rxjava3.core.Single

/**
 * Offers Rx and coroutine variants, each with or without a field list; the single-argument forms
 * ask for all fields.
 */
@Suppress("TooManyFunctions")
public interface GetOnlineStoreUseCase {

    /**
     * Retrieves [OnlineStore] model from repositories for the given [userId].
     *
     * @param userId user account id.
     * @param fields online store fields wanted.
     *
     * @return the "Store" profile for the given user.
     */
    public fun invokeRx(
        userId: String,
        fields: List<OnlineStoreField>
    ): Single<OnlineStore>

    /**
     * Retrieves [OnlineStore] model from repositories for the given [userId] and all fields.
     *
     * @param userId user account id.
     *
     * @return the "Store" profile for the given user.
     */
    public fun invokeRx(userId: String): Single<OnlineStore>

    /**
     * Retrieves [OnlineStore] model from repositories for the given [userId]
     *
     * @param userId user account id.
     * @param fields online store fields wanted.
     *
     * @return the "Store" profile for the given user.
     */
    public suspend operator fun invoke(
        userId: String,
        fields: List<OnlineStoreField>
    ): ResultOf<OnlineStore, GetOnlineStoreError>

    /**
     * Retrieves [OnlineStore] model from repositories for the given [userId] and all fields.
     *
     * @param userId user account id.
     *
     * @return the "Store" profile for the given user.
     */
    public suspend operator fun invoke(userId: String): ResultOf<OnlineStore, GetOnlineStoreError>
}
