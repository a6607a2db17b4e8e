/*
 * Requests the button text shown in an ad view, after checking the user's consent and a
 * remote-config switch and resolving the ad's search category. loadAdViewButtonText looks up the
 * category and its parent, then returns an error Single for the first failing gate. Otherwise it
 * pairs the advertising id with the user's geodata and builds the request from both, plus the ad,
 * the categories, the current user and the personalised-ads flag. The request then goes to the
 * repository, whose Single becomes the result.
 */
package fr.ixvator.pub.usecases

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.aaidprovider.AaidProvider
import fr.ixvator.logger.LBCLogger
import fr.ixvator.pub.PubCategory
import fr.ixvator.pub.PubGlobalPurposeOneOptOutException
import fr.ixvator.pub.PubGlobalRemoteConfigDisabledException
import fr.ixvator.pub.models.PubButtonTextModel
import fr.ixvator.pub.repositories.DeprecatedPubButtonTextRepository
import fr.ixvator.pub.requestfactories.PubButtonTextRequestFactory
import fr.ixvator.repositories.reference.ReferenceRepository
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.toolbox.extensions.reactivex.zipWithToPair
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import io.reactivex.Single
import javax.inject.Inject

/**
 * Kept for existing callers; new code should use the replacement named in the message.
 */
@Deprecated("You should use PubButtonTextUseCase from :PubButtonTextUseCase")
class DeprecatedPubButtonTextUseCase @Inject constructor(
    private val pubButtonTextRepository: DeprecatedPubButtonTextRepository,
    private val referenceRepository: ReferenceRepository,
    private val pubButtonTextRequestFactory: PubButtonTextRequestFactory,
    private val aaidProvider: AaidProvider,
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val userRepository: UserRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val pubUserGeodataUseCase: PubUserGeodataUseCase
) {
    /**
     * Failures come back as an error Single, not as a thrown exception, so callers handle them in
     * onError.
     */
    fun loadAdViewButtonText(ad: Ad): Single<PubButtonTextModel> {
        val oldAdCategory = ad.category?.id
        // Both lookups run before the gates below, so they are done even when an error is
        // returned.
        val category = referenceRepository.getSearchCategoryById(oldAdCategory)
        val parentCategory = referenceRepository.getSearchParentCategory(category)

        // Consent is checked before the remote config, so an opted-out user gets
        // PubGlobalPurposeOneOptOutException whatever the config holds.
        if (!consentManagementUseCase.isConsentPurposeOneOptIn) {
            return Single.error(PubGlobalPurposeOneOptOutException())
        }
        if (!remoteConfigRepository.getBooleanValue(PubRemoteConfigs.PUB_GLOBAL_ENABLED)) {
            return Single.error(PubGlobalRemoteConfigDisabledException())
        }

        // A null category is an error, but a null parent category is passed on as null.
        return if (category == null) {
            val throwable = PubButtonTextUseCaseException("We attempt to show a ButtonText in AdView with a null category")
            // The exception is logged as well as returned, so this case leaves a trace even if a
            // subscriber ignores the error.
            LBCLogger.getLBCLogger().r(throwable)
            Single.error(throwable)
        } else {
            // The request is built inside flatMap, so the user and the personalised-ads flag are
            // read only once both the advertising id and the geodata have been emitted.
            aaidProvider.aaidSingle
                .zipWithToPair(pubUserGeodataUseCase.userGeodata)
                .flatMap { (aaid, userGeodata) ->
                    @Suppress("DEPRECATION")
                    pubButtonTextRepository.loadButtonText(
                        pubButtonTextRequestFactory.createButtonTextRequest(
                            ad,
                            PubCategory.fromCategory(category),
                            parentCategory?.let { PubCategory.fromCategory(it) },
                            aaid,
                            userGeodata.geolocation,
                            userRepository.user,
                            consentManagementUseCase.isGooglePersonalizedAdsAllowed,
                            userGeodata.geofencingModel
                        )
                    )
                }
        }
    }

    /**
     * Extends Throwable rather than Exception.
     */
    class PubButtonTextUseCaseException(message: String) : Throwable(message)
}
