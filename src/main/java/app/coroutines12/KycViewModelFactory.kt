/*
 * Builds a KycFormViewModel from injected dependencies, the payment mode and a caller tab that
 * must be assigned before creation. Both create overloads return the same view model, whatever
 * switchCase, extras or modelClass is passed.
 */
package app.coroutines12

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.bridge2.ApiBridge
import citysearch.CitySearchRepository
import com.google.android.gms.internal.ads.Ns_2
import com.google.android.gms.internal.ads.aB_2
import app.data.MultiTaskRepository
import app.text.emoji.WrappedDelegate
import app.brinolin.EventTracker
import fr.ixvator.kyc.presentation.KycFormViewModel
import app.jobapplications.ApplicationsRepository
import navigation.NavigationTab
import app.kyc4.PaymentMode
import payments.PaymentRepository
import app.remote2.CompositeGateway
import fr.ixvator.usecases.user.GetUserUseCase
class KycViewModelFactory(
    val getUser: GetUserUseCase,
    val kycRepository: NoneEventCreator,
    val userRepository: MultiTaskRepository,
    val tracker: CompositeGateway,
    val dataStore: WrappedDelegate,
    val configProvider: Ns_2,
    val resourceProvider: ApplicationsRepository,
    val navigator: ApiBridge,
    val dispatcher: CitySearchRepository,
    val eventBus: PaymentRepository,
    val notifier: aB_2,
    val logger: EventTracker,
    val kycType: PaymentMode,
    val switchCase: Int,
) : ViewModelProvider.Factory {

    /**
     * Read by both create branches; if it is unassigned when create runs, the lateinit access
     * throws.
     */
    lateinit var caller: NavigationTab

    /**
     * Extras are ignored; both branches delegate to the single-argument create.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        when (switchCase) {
            0 -> create(modelClass)
            else -> create(modelClass)
        }

    /**
     * modelClass is never checked; the result is a KycFormViewModel cast unchecked to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when (switchCase) {
            // Both branches pass the same arguments. The order differs from the declarations:
            // configProvider comes before dataStore and notifier before eventBus, so keep the
            // order when editing.
            0 -> KycFormViewModel(
                kycRepository,
                userRepository,
                tracker,
                configProvider,
                dataStore,
                resourceProvider,
                navigator,
                dispatcher,
                notifier,
                eventBus,
                logger,
                caller,
                kycType,
                getUser,
            ) as T
            else -> KycFormViewModel(
                kycRepository,
                userRepository,
                tracker,
                configProvider,
                dataStore,
                resourceProvider,
                navigator,
                dispatcher,
                notifier,
                eventBus,
                logger,
                caller,
                kycType,
                getUser,
            ) as T
        }
}
