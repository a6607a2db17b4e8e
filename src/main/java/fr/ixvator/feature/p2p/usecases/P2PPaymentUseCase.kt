/*
 * Gates peer-to-peer payment on a version comparison against a remotely configured value. It also
 * exposes paged sales, purchases and single-transaction lookups. Each lookup maps the repository
 * result into feature models through P2PModelsMapper. Errors from the repository or the mapper
 * reach subscribers as errors of the returned Single.
 */
package fr.ixvator.feature.p2p.usecases

import com.crashlytics.android.Crashlytics

import fr.ixvator.common.utils.VersionUtils
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.feature.p2p.models.P2PMetaTransactions
import fr.ixvator.feature.p2p.models.P2PModelsMapper
import fr.ixvator.feature.p2p.models.PelroTixDetails
import fr.ixvator.repositories.p2ptransactions.P2PTransactionsRepository

import io.reactivex.Single
import io.sentry.Sentry

import javax.inject.Singleton

import timber.log.Timber

@Singleton
class P2PPaymentUseCase(private val remoteConfigRepository: RemoteConfigRepository,
                        private val transactionsRepository: P2PTransactionsRepository) {

    fun isP2PPaymentActivated(): Boolean {
        // Starts false, so a version string that fails to parse leaves payment deactivated.
        var isVersionActivated = false

        try {
            // The app version must be at least the remotely configured P2P version
            isVersionActivated = VersionUtils.compare("4.34.5.0", remoteConfigRepository.getStringValue(RemoteConfig.P2P)) >= 0
        } catch (e: NumberFormatException) {
            // The exception is reported here and not rethrown, so callers only see false.
            val error = Throwable("Could not compare current version number to P2P required version number : " + e.localizedMessage)
            Timber.e(error)
            Crashlytics.logException(error)
            Sentry.capture(error)
        }

        return isVersionActivated
    }

    /**
     * offset and limit are passed unchanged to the repository for paging, for both sales and
     * purchases.
     */
    fun getSales(offset: Int, limit: Int): Single<P2PMetaTransactions> {
        return transactionsRepository.getSales(offset, limit)
                .map { P2PModelsMapper.transactionsFrom(it) }
    }

    fun getPurchases(offset: Int, limit: Int): Single<P2PMetaTransactions> {
        return transactionsRepository.getPurchases(offset, limit)
                .map { P2PModelsMapper.transactionsFrom(it) }
    }

    fun getTransaction(transactionId: String): Single<PelroTixDetails> {
        return transactionsRepository.getTransaction(transactionId)
                .map { P2PModelsMapper.transactionDetailsFrom(it) }
    }

    /**
     * Read straight from remote config, with no version check, unlike isP2PPaymentActivated.
     */
    fun isSplitKYCIBanEnabled(): Boolean {
        return remoteConfigRepository.getBooleanValue(RemoteConfig.SPLIT_KYC_IBAN_ENABLED)
    }
}
