package fr.ixvator.domains.p2pvehicle.usecases

import fr.ixvator.config.ExperimentManager
import fr.ixvator.config.entity.Experiment
import fr.ixvator.coreinjection.qualifier.UserStoreId
import javax.inject.Inject
import javax.inject.Provider

/**
 * This usecase computes the P2P Vehicle AB Test Version from the invoked experiment
 * It check whether the user is in the experiment and get its 'StoreId' in order to attribute its variant
 * between AB Test 01, AB Test 02 or the Default version.
 */
class GetP2PVehicleABTestVersionUseCase @Inject constructor(
    private val experimentManager: ExperimentManager,
    @UserStoreId private val storeId: Provider<String>
) {

    /**
     * Invokes the use case based on [Experiment].
     * @param experiment The [Experiment] to check for the AB Test version.
     * @return [ABTestVersion] indicating which AB Test version the user belongs to:
     *   - [ABTestVersion.VersionA] if the user is in AB Test 01.
     *   - [ABTestVersion.VersionB] if the user is in AB Test 02.
     *   - [ABTestVersion.Default] if the user is not part of the experiment.
     */
    operator fun invoke(experiment: Experiment<Boolean>): ABTestVersion =
        if (!experimentManager(experiment)) {
            // Users outside the experiment never read the store id, so they always get Default.
            ABTestVersion.Default
        } else {
            // A missing or non-numeric store id falls back to 0, which is even and so lands in
            // VersionA.
            val integerStoreId = storeId.get()?.toLongOrNull() ?: 0L
            // Even store ids get VersionA and odd ones VersionB, giving a stable split as long as
            // the store id does not change.
            if (integerStoreId % 2 == 0L) {
                ABTestVersion.VersionA
            } else {
                ABTestVersion.VersionB
            }
        }

    /**
     * Represents the different versions of the AB Test.
     */
    enum class ABTestVersion {
        VersionA, // AB Test 01
        VersionB, // AB Test 02
        Default // Not part of the experiment
    }
}
