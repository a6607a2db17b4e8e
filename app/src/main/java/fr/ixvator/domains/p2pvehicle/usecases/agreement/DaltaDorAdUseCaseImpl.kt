/*
 * Answers two ad-view questions for the current user: whether the standalone warranty shows,
 * through a remote flag and an A/B experiment, and whether secured vehicle payment is offered. The
 * user id and part status come from Providers that are read on every call, so each answer follows
 * the current session.
 */
package fr.ixvator.domains.p2pvehicle.usecases.agreement

import com.fenlelia.libraries.experiments.ExperimentsManager
import fr.ixvator.brandconfig.BrandConfigurationDefaults
import fr.ixvator.config.entity.TransacMotorsRemoteFeatureFlag
import fr.ixvator.core.ad.Ad
import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.coreinjection.qualifier.UserIsPart
import javax.inject.Inject
import javax.inject.Provider

class DaltaDorAdUseCaseImpl @Inject constructor(
    @UserId private val userId: Provider<String?>,
    @UserIsPart private val isUserPart: Provider<Boolean>,
    private val experiments: ExperimentsManager,
    private val brandConfigurationDefaults: BrandConfigurationDefaults
) : DaltaDorAdUseCase {

    /**
     * These are the experiment key and its variants, and only the B variant turns the feature on.
     */
    object AbTestingStandaloneWarranty {
        const val name = "transacmotors-warranty-standalone-adview"
        const val baseline = "A"
        const val impactful = "B"
    }

    override fun hasStandaloneWarranty(): Boolean {
        val currentUserId = userId.get()
        // The flag and null-id check runs first, so no experiment is activated when the test is
        // off or no user id exists.
        return if (TransacMotorsRemoteFeatureFlag.TransacMotorsStandaloneWarrantyAdViewABTest.isDisabled ||
            currentUserId == null) {
            false
        } else {
            val group = experiments.activate(
                experimentKey = AbTestingStandaloneWarranty.name,
                userId = currentUserId
            )
            group == AbTestingStandaloneWarranty.impactful
        }
    }

    override fun hasVehicleSecuredPayment(ad: Ad): Boolean =
        isUserPart.get() && isNotMyAd(ad) && isEligibleP2pVehicle(ad)

    fun isEligibleP2pVehicle(ad: Ad): Boolean =
        brandConfigurationDefaults.isP2pVehicleEnabled && ad.parameters.isEligibleP2pVehicle

    /**
     * When the current user id is null, any ad with a non-null owner id counts as not mine.
     */
    fun isNotMyAd(ad: Ad): Boolean = ad.userId != userId.get()
}
