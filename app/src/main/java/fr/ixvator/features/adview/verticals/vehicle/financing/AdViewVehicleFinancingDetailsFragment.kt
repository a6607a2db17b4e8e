/*
 * Shows a bottom sheet with a simulate button and a close button, and routes both clicks through
 * the view model instead of acting on them directly. The view model answers with a navigation
 * event, which this fragment observes: Cancel dismisses the sheet, and ShowSurvey opens the survey
 * URL from resources in an external viewer. Injection in onAttach must run before the view model
 * is first read, since its factory comes from the injected field.
 */
package fr.ixvator.features.adview.verticals.vehicle.financing

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import fr.ixvator.common.extensions.expand
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment
import fr.ixvator.common.android.viewmodel.ViewModelFactory
import fr.ixvator.features.adview.R
import fr.ixvator.features.adview.databinding.AdviewVehicleFinancingDetailsFragmentBinding
import javax.inject.Inject

class AdViewVehicleFinancingDetailsFragment : RoundedBottomSheetDialogFragment() {

    /**
     * Set by LbcInjection.inject in onAttach; reading viewModel before that throws because this
     * lateinit field is still unset.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AdViewVehicleFinancingDetailsViewModel>
    /**
     * Created lazily on first access, so the factory is only consulted once onViewCreated starts
     * observing.
     */
    private val viewModel by viewModels<AdViewVehicleFinancingDetailsViewModel> { viewModelFactory }
    private val binding by viewBinding(AdviewVehicleFinancingDetailsFragmentBinding::bind)

    override fun onAttach(context: Context) {
        LbcInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = AdviewVehicleFinancingDetailsFragmentBinding.inflate(inflater, container, false).root

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The listener runs each time the dialog is shown, so the sheet is expanded whenever
            // it appears.
            setOnShowListener {
                expand()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
        setupSimulateButton()
        setupCancelButton()
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed, even
        // while the fragment itself lives on.
        viewModel.navigationEvent.observeNotNull(viewLifecycleOwner, ::handleNavigationEvent)
    }

    @VisibleForTesting
    internal fun handleNavigationEvent(navigationEvent: AdViewVehicleFinancingDetailsViewModel.NavigationEvent) {
        // The when covers both objects of the sealed NavigationEvent class, so adding a new event
        // forces a new branch here.
        when (navigationEvent) {
            AdViewVehicleFinancingDetailsViewModel.NavigationEvent.Cancel -> dismiss()
            AdViewVehicleFinancingDetailsViewModel.NavigationEvent.ShowSurvey -> redirectToSurvey()
        }
    }

    private fun setupSimulateButton() {
        binding.adViewVehicleFinancingSimulateButton.setOnClickListener {
            viewModel.onSimulateButtonClicked()
        }
    }

    /**
     * The URL comes from a string resource, so it can differ per locale or build without code
     * changes.
     */
    private fun redirectToSurvey() {
        startActivity(
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(
                    getString(R.string.adview_vehicle_financing_survey_url)
                )
            }
        )
    }

    private fun setupCancelButton() {
        binding.adViewVehicleFinancingCloseButton.setOnClickListener {
            viewModel.onCancelButtonClicked()
        }
    }

    companion object {
        private const val TAG = "AdViewVehicleFinancingDetailsFragment"

        fun show(fragmentManager: FragmentManager) {
            // Skips showing when a fragment with this tag is already registered, so repeated calls
            // never stack two sheets.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                AdViewVehicleFinancingDetailsFragment().show(fragmentManager, TAG)
            }
        }
    }
}
