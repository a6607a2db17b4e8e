/*
 * Implements AdViewGallery over three untyped slots, first, second and third, which one of three
 * constructors fills. refreshAnswers reads the form set: it loads the stored answers, validates
 * the current form, lets the engine combine the two, and saves the engine's updatedAnswers.
 * renderGallery and bindFragment read the installer set and build a new installer on each call.
 * They use AdViewFragmentInstaller when config.isEnabled is true and AdViewFragmentsInstaller
 * otherwise. Calling a member on an instance built from a different set throws ClassCastException
 * at its first cast.
 */
package adview5

import adviewdeps.InstallerDependencies
import adviewservices.InstallerServices
import adviewstore.AdViewDynamicStore
import adviewui.AdViewUiListener
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentTransaction
import depositanswers.DepositAnswersRepository
import depositform.FormStateEngine
import depositstate.FormStateHolder
import app.ad.flow.DepositStoreRef
import fr.ixvator.features.adview.container.AdViewContainerFragment
import adview.gallery.AdViewGallery
import kotlinx.coroutines.CoroutineScope
import push.PushManager

/**
 * Built with one of three dependency sets; each member reads the set it was built with.
 */
class AdViewSyncHandler : AdViewGallery {
    /**
     * The real type of each slot depends on which constructor ran, so every member casts the slots
     * back before using them.
     */
    val first: Any
    val second: Any
    val third: Any

    constructor(
        formStateEngine: FormStateEngine,
        depositAnswersRepository: DepositAnswersRepository,
        formStateHolder: FormStateHolder,
    ) {
        first = formStateEngine
        second = depositAnswersRepository
        third = formStateHolder
    }

    constructor(
        pushManager: PushManager,
        depositStoreRef: DepositStoreRef,
        unconfinedScope: CoroutineScope,
    ) {
        first = pushManager
        second = depositStoreRef
        third = unconfinedScope
    }

    constructor(
        dependencies: InstallerDependencies,
        services: InstallerServices,
        config: AdViewInstallerConfig,
    ) {
        first = dependencies
        second = services
        third = config
    }

    /**
     * The repository is read before the engine runs, and the save writes the engine's output
     * rather than the answers that were read.
     */
    suspend fun refreshAnswers() {
        val depositAnswersRepository = second as DepositAnswersRepository
        val answers = depositAnswersRepository.getAnswers()
        val formAnswers = (third as FormStateHolder).validateForm()
        // computeFormState takes the validated form first and the stored answers second.
        val fileStates = (first as FormStateEngine).computeFormState(formAnswers, answers).updatedAnswers
        depositAnswersRepository.saveAnswers(fileStates)
    }

    @Composable
    override fun ColumnScope.renderGallery(
        adViewDynamicStore: AdViewDynamicStore,
        listener: AdViewUiListener,
    ) {
        val services = second as InstallerServices
        val dependencies = first as InstallerDependencies
        val config = third as AdViewInstallerConfig
        // Both branches receive the same three objects; only the installer class differs.
        if (config.isEnabled) {
            with(AdViewFragmentInstaller(dependencies, services, config)) { renderGallery(adViewDynamicStore, listener) }
        } else {
            with(AdViewFragmentsInstaller(dependencies, services, config)) { renderGallery(adViewDynamicStore, listener) }
        }
    }

    /**
     * Uses the same test as renderGallery, so for a given isEnabled value the fragment binding and
     * the gallery go through the same installer type.
     */
    override fun bindFragment(adViewFragment: AdViewContainerFragment, transaction: FragmentTransaction) {
        val services = second as InstallerServices
        val dependencies = first as InstallerDependencies
        val config = third as AdViewInstallerConfig
        if (config.isEnabled) {
            AdViewFragmentInstaller(dependencies, services, config).bindFragment(adViewFragment, transaction)
        } else {
            AdViewFragmentsInstaller(dependencies, services, config).bindFragment(adViewFragment, transaction)
        }
    }
}
