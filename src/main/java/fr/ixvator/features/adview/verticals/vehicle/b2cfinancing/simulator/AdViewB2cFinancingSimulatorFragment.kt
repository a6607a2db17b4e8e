/*
 * Shows the financing simulator as a Compose view. Its simulator view model lives in the parent
 * fragment's store, or in the activity's when there is no parent; the contact form and shared
 * models live in the activity's. The simulator and contact form models are built by Hilt factories
 * from this fragment's arguments, so the fragment needs an arguments bundle or requireArguments
 * throws.
 */
package fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.simulator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import composeutils.composeView
import adview.contactform.ContactFormViewModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import adview.b2cfinancing.simulator.FinancingViewModelFactory
import adview.b2cfinancing.simulator.FinancingSimulatorContent
import financingsimulator.FinancingSimulatorViewModel
import javax.inject.Inject
import sharedfinancing.SharedFinancingViewModel

@AndroidEntryPoint
class AdViewB2cFinancingSimulatorFragment : Hilt_AdViewB2cFinancingSimulatorFragment() {

    /**
     * Set by Hilt during attach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var financingViewModelFactory: FinancingViewModelFactory

    // Scoped to the parent fragment, or to the activity when there is none.
    private val financingViewModel: FinancingSimulatorViewModel by viewModels(
        ownerProducer = { parentFragment ?: requireActivity() },
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<FinancingSimulatorViewModel.Factory> { factory ->
                factory.create(requireArguments())
            }
        },
    )

    // Scoped to the activity.
    private val contactFormViewModel: ContactFormViewModel by viewModels(
        ownerProducer = { requireActivity() },
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ContactFormViewModel.Factory> { factory ->
                factory.create(requireArguments())
            }
        },
    )

    // Activity scoped, created with this fragment's creation extras.
    private val sharedViewModel: SharedFinancingViewModel by activityViewModels(
        extrasProducer = { defaultViewModelCreationExtras },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            // First access creates the simulator model; if the owner's store already holds one,
            // that instance is reused and the factory, with these arguments, is not called.
            FinancingSimulatorContent(this@AdViewB2cFinancingSimulatorFragment, financingViewModel)
        }
    }
}
