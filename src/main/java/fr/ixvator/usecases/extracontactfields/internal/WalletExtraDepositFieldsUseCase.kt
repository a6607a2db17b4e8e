/*
 * Supplies the wallet steps of an ad deposit flow: a check of whether the ad may use a wallet, a
 * query of whether the user still needs one, and wallet creation. Both async calls wrap suspend
 * use cases in RxJava, report any failure to the logger and then hide it, so callers never receive
 * an error.
 */
package fr.ixvator.usecases.extracontactfields.internal

import com.fenlelia.libraries.logger.logger
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.TransacMotorsRemoteConfigs
import fr.ixvator.core.categories.AdType
import fr.ixvator.domains.wallet.CreateWalletAsyncUseCase
import fr.ixvator.domains.wallet.HasWalletUseCase
import fr.ixvator.libraries.dalrotix.entities.AdDeposit
import fr.ixvator.libraries.resultof.successOrThrow
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlinx.coroutines.rx3.rxCompletable
import kotlinx.coroutines.rx3.rxSingle

class WalletExtraDepositFieldsUseCase @Inject constructor(
    private val hasWalletUseCase: HasWalletUseCase,
    private val createWalletUseCase: CreateWalletAsyncUseCase
) {
    fun isEligibleToWallet(
        ad: AdDeposit
    ): Boolean {
        return ad.isEligibleToP2pVehicle()
    }

    /**
     * Emits the inverse of "has wallet"; on failure it emits false, so an error never asks the
     * user to create a wallet.
     */
    fun needsWallet(): Single<Boolean> =
        rxSingle { hasWalletUseCase().successOrThrow() }
            .map { !it }
            .doOnError { logger.report(DepositHasWalletException(it)) }
            .onErrorReturn { false }

    fun createWallet(firstName: String, lastName: String): Completable {
        // A failed creation is reported and then turned into normal completion, so the caller
        // carries on as if it succeeded.
        return rxCompletable { createWalletUseCase(firstName, lastName) }
            .doOnError { logger.report(DepositSubmitWalletException(it)) }
            .onErrorResumeNext { Completable.complete() }
    }

    fun AdDeposit.isEligibleToP2pVehicle(): Boolean {
        val eligibleSubcategoryIds = RemoteConfig.repository[TransacMotorsRemoteConfigs.P2pVehicleEligibleCategories]
        return when (adType) {
            is AdType.Sell, is AdType.Let -> {
                // The subcategory id is compared as text, so id 12 matches a config entry "12";
                // only Sell and Let ads can qualify.
                subcategory
                    ?.id
                    ?.toString()
                    .let { eligibleSubcategoryIds.contains(it) }
            }
            else -> false
        }
    }

    /**
     * Keeps the inner cause when there is one, which strips one layer of wrapping from the
     * reported error.
     */
    class DepositHasWalletException(cause: Throwable) : Exception(cause.cause ?: cause)
    class DepositSubmitWalletException(cause: Throwable) : Exception(cause.cause ?: cause)
}
