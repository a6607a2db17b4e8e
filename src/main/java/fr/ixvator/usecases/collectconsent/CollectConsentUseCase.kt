/*
 * Sends the user's consent choices through the repository, then stores when and with which app
 * version code they were sent, so later calls can decide whether to send again. invoke builds the
 * request inside the Didomi wrapper's await block, posts it, then persists the date and version
 * code, swallowing every failure except cancellation. invokeRx exposes invoke as an RxJava
 * Completable on the io scheduler. reCollectConsentsIfNeeded runs invoke again only when a remote
 * feature flag is on and needToReCollectConsent compares the stored date and version against two
 * remote config values.
 */
package fr.ixvator.usecases.collectconsent

import androidx.annotation.VisibleForTesting

import fr.ixvator.common.android.injection.AppVersionCode
import fr.ixvator.config.entity.AuthentRemoteConfigs
import fr.ixvator.config.entity.AuthentRemoteFeatureFlag
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.coreinjection.CurrentTimeProvider
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.consentmanagement.CustomConsentManagementRepository
import fr.ixvator.libraries.consentmanagement.didomi.DidomiWrapperInterface
import fr.ixvator.libraries.consentmanagemententities.VendorId
import fr.ixvator.libraries.secureinstanceidprovider.SecureInstanceIdProvider
import fr.ixvator.repositories.collectconsent.CollectConsentRepository
import fr.ixvator.repositories.collectconsent.entities.CollectConsentRequest
import fr.ixvator.usecases.collectconsent.mappers.toConsents

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.rx3.rxCompletable

class CollectConsentUseCase @Inject constructor(
    internal val configuration: Configuration,
    internal val collectConsentRepository: CollectConsentRepository,
    internal val secureInstanceIdProvider: SecureInstanceIdProvider,
    internal val customConsentManagementRepository: CustomConsentManagementRepository,
    internal val didomiWrapper: DidomiWrapperInterface,
    @AppVersionCode internal val appVersionCode: Long?,
    internal val timeProvider: CurrentTimeProvider,
    internal val vendorId: VendorId
) {
    suspend operator fun invoke() {
        try {
            val collectConsentRequest = buildCollectConsentRequest()
            collectConsentRepository.collectConsent(collectConsentRequest)
            // The date and version code are saved only after collectConsent returns, so a failed
            // send leaves the old values (or -1 if never sent) and the next check asks again.
            collectConsentRepository.saveCollectConsentDate(timeProvider.currentTimeMillis())
            collectConsentRepository.saveCollectConsentAppVersionCode(appVersionCode)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation still propagates; without this
            // the generic Exception catch below would swallow it.
            throw e
        } catch (e: Exception) {
            // Failures are swallowed so the caller is not blocked
        }
    }

    /**
     * Because invoke swallows non-cancellation failures, this Completable normally completes
     * instead of emitting an error.
     */
    fun invokeRx(): Completable = rxCompletable { invoke() }.subscribeOn(Schedulers.io())

    suspend fun reCollectConsentsIfNeeded() {
        if (!AuthentRemoteFeatureFlag.PostCollectConsent.isEnabled) return
        // this() calls invoke, so a resend also refreshes the saved date and version code.
        if (needToReCollectConsent()) this()
    }

    // Internals --------------------------------------------------------------

    @VisibleForTesting
    internal suspend fun needToReCollectConsent(): Boolean {
        // A persisted date of -1 means consent has never been collected yet.
        val collectConsentDate = collectConsentRepository.getCollectConsentDate()
        if (collectConsentDate == -1L) return true

        // A persisted app version code of 0 means none was saved, so consent is collected again.
        val savedCollectConsentAppVersionCode =
            collectConsentRepository.getCollectConsentAppVersionCode()
        if (savedCollectConsentAppVersionCode == 0L) return true

        // Trigger consent recollection in one of the following cases:
        // 1) the time between current time and last consent collection
        // is greater than or equal to the remote recollection delay
        // 2) the remote minimum app version code is greater than the saved one
        // and not greater than the current app version code
        val currentAppVersionCode = appVersionCode
        val currentTimeInMillis = timeProvider.currentTimeMillis()
        val remoteMinimumTimeBetweenRecollectionInMs =
            RemoteConfig.repository[AuthentRemoteConfigs.ConsentReCollectDelay].toLong()
        // Example: with a delay of 86400000, last collection at 1000000 and now at 87400000, the
        // difference equals the delay, so consent is collected again.
        if (currentTimeInMillis - collectConsentDate >= remoteMinimumTimeBetweenRecollectionInMs) return true

        val remoteMinimumAppVersionCode =
            RemoteConfig.repository[AuthentRemoteConfigs.ConsentRecollectMinimumAppVersionCode]
                .toLong()

        // Example: with saved 100 and remote minimum 105, a current code of 110 gives true, while
        // 104 gives false because this build is still below the minimum; a null current code
        // always gives false.
        return when {
            currentAppVersionCode == null -> false
            remoteMinimumAppVersionCode > savedCollectConsentAppVersionCode &&
                remoteMinimumAppVersionCode <= currentAppVersionCode -> true
            else -> false
        }
    }

    @VisibleForTesting
    internal suspend fun buildCollectConsentRequest(): CollectConsentRequest =
        didomiWrapper.await {
            CollectConsentRequest(
                didomiUserId = didomiUserId,
                clientId = configuration.authenticationClientId,
                deviceId = secureInstanceIdProvider.secureInstanceId.orEmpty(),
                didomiConsentUpdatedDate = didomiConsentUpdatedDate,
                consents = purposes.toConsents(isVendorAllowed(vendorId)),
                userOptedOutOfMeasuringAudience = customConsentManagementRepository.isConsentAudienceMeasurementOptOutEnabled()
            )
        }
}
