package fr.ixvator.usecases.getadbyid

import fr.ixvator.core.ad.Ad
import io.reactivex.rxjava3.core.Single

/** Loads one ad by its list id; GetAdByIdUseCaseImpl does it over the search repository. */
interface GetAdByIdUseCase {

    fun getAdById(listId: String): Single<Ad>

    /** The ad of the last successful getAdById, or null before any. */
    fun loadCachedAd(): Ad?
}
