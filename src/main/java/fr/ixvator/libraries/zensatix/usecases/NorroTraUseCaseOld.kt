/*
 * Loads the ads for one ad id and sets each ad's isFavorite flag by checking it against ids from
 * RenveLioUseCaseOld. The repository Single and the coroutine id load are zipped into one pair.
 * The ads are then trimmed, mapped and wrapped in a ZensaTixOld, and any failure in that chain
 * becomes an empty result.
 */
package fr.ixvator.libraries.zensatix.usecases

import fr.ixvator.libraries.reactivex.extensions.zipWithToPair
import fr.ixvator.libraries.zensatix.entities.ZensaTixOld
import fr.ixvator.libraries.zensatix.mapper.toNorroTra
import fr.ixvator.logger.logger
import fr.ixvator.repositories.zensatix.ZensaTixRepository
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlinx.coroutines.rx3.rxSingle

@Deprecated(
    message = "Deprecated with refacto (see #lbc-android-chantier-apiad)",
    replaceWith = ReplaceWith("NorroTraUseCase")
)
class NorroTraUseCaseOld @Inject constructor(
    private val zensaTixRepository: ZensaTixRepository,
    private val renveLioUseCase: RenveLioUseCaseOld
) {

    @Deprecated(
        message = "Deprecated with refacto (see #lbc-android-chantier-apiad)",
        replaceWith = ReplaceWith("NorroTraUseCase")
    )
    /**
     * A null adId throws at call time, before the Single exists, so onErrorResumeNext does not
     * catch it; a null size keeps every ad.
     */
    @JvmOverloads
    fun getZensaTix(
        adId: String?,
        size: Int? = DEFAULT_SIZE
    ): Single<ZensaTixOld> {
        return zensaTixRepository.getZensaTixOld(
            requireNotNull(adId),
            size
        )
            .zipWithToPair(rxSingle { renveLioUseCase.loadRenveLioIds(false) })
            .flatMap { (zensaTixOld, renveLioIds) ->
                val ads = zensaTixOld.ads
                    ?.let { ads ->
                        size?.let { ads.take(it) } ?: ads
                    }
                    ?.filterNotNull()
                    ?.map {
                        // Ids are compared as Long turned back to text; an ad with null id is
                        // never flagged.
                        it.toNorroTra(
                            isFavorite = it.id?.let { id -> renveLioIds.contains(id.toLong().toString()) } ?: false
                        )
                    }
                    ?: emptyList()
                Single.just(
                    ZensaTixOld(
                        referrerId = zensaTixOld.refererId,
                        referrerType = zensaTixOld.refererType,
                        listAds = ads
                    )
                )
            }
            .onErrorResumeNext {
                // Failures are logged and replaced by an empty ZensaTixOld, so subscribers never
                // receive onError.
                logger.w(it, "Unsuccessful response for getZensaTixOld = $adId")
                Single.just(ZensaTixOld(null, null, emptyList()))
            }
    }
}
