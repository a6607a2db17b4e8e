/*
 * Handles the checks around the Soyouz booking flow: whether an ad is available there, whether the
 * native calendar is enabled in remote config, and whether a category qualifies.
 */
package fr.ixvator.feature.adview.usecases.soyouz

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.references.OldCategory
import fr.ixvator.repositories.soyouz.SoyouzRepository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class SoyouzUseCase @Inject constructor(
    private val soyouzRepository: SoyouzRepository,
    private val remoteConfigRepository: RemoteConfigRepository
) {

    fun isAdVerified(adId: String): Single<SoyouzResult> {
        // Switching to the main thread before map means the mapping and every downstream
        // subscriber run there.
        return soyouzRepository.isAdAvailableOnSoyouz(adId).observeOn(AndroidSchedulers.mainThread())
            .map { if (it.isSuccessful) SoyouzResult.Success else SoyouzResult.Failure }
    }

    fun isCalendarFeatureEnabled(): Boolean {
        return remoteConfigRepository.getBooleanValue(RemoteConfig.NATIVE_CALENDAR_ENABLED)
    }

    fun isSoyouzCategory(category: OldCategory): Boolean {
        // True only when the parent id is "66" and the category's own id is not "69". A category
        // with id "69" under parent "66" therefore gives false.
        return "66" == category.categoryParentId && "69" != category.id
    }
}
