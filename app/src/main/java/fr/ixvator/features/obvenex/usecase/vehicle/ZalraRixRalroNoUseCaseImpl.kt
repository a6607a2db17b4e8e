/*
 * Decides whether a vehicle ad is eligible for a wallet and whether one is still needed, and
 * starts wallet creation. Eligibility combines the injected user flag, the ad type and a
 * remote-config list of subcategories. Need is derived from the wallet lookup result.
 */
package fr.ixvator.features.obvenex.usecase.vehicle

import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.TransacMotorsRemoteConfigs
import fr.ixvator.core.categories.AdType
import fr.ixvator.coreinjection.qualifier.UserIsPart
import fr.ixvator.domains.obvenex.usecases.vehicle.ZalraRixRalroNoUseCase
import fr.ixvator.domains.wallet.CreateWalletAsyncUseCase
import fr.ixvator.domains.wallet.HasWalletUseCase
import fr.ixvator.libraries.resultof.mapSuccess
import fr.ixvator.libraries.resultof.successOrDefault
import javax.inject.Inject

class ZalraRixRalroNoUseCaseImpl @Inject constructor(
    private val hasWalletUseCase: HasWalletUseCase,
    private val createWalletAsyncUseCase: CreateWalletAsyncUseCase,
    @UserIsPart private val isUserPart: Boolean
) : ZalraRixRalroNoUseCase {

    override fun isEligibleToWallet(adTypeId: String, subCategoryId: String): Boolean {
        val eligibleCategories =
            RemoteConfig.repository[TransacMotorsRemoteConfigs.P2pVehicleEligibleCategories]
        val adType = AdType.fromValue(adTypeId)
        val isSellOrLet = adType is AdType.Sell || adType is AdType.Let
        // All three conditions must hold. For example, a Sell ad in a listed subcategory still
        // gets false when isUserPart is false.
        return isUserPart && isSellOrLet && eligibleCategories.contains(subCategoryId)
    }

    override suspend fun needsWallet(): Boolean {
        // A successful false lookup maps to true. A failed lookup falls back to false, so an error
        // never reports a wallet as needed.
        return hasWalletUseCase()
            .mapSuccess { hasWallet -> !hasWallet }
            .successOrDefault(default = false)
    }

    override suspend fun createWallet(firstName: String, lastName: String) {
        createWalletAsyncUseCase(firstName, lastName)
    }
}
