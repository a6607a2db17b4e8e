/*
 * Shows the result of a professional match: a title with the match count and the vehicle, a list
 * of selectable professionals, and actions to ask for an estimate, read legal information, stop
 * sharing the numberplate and change contact details. Each click or selection is forwarded to the
 * fragment-scoped SynoZoMatchResultViewModel. The fragment observes that view model's button
 * state, navigation and error streams and turns them into view changes, dialogs or a call on the
 * activity-scoped SynoZoViewModel. Dialogs send their answers back through fragment results
 * registered in onCreate, and those answers go to the view model as well.
 */
package fr.ixvator.features.synozo.ui.result

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.config.entity.ClassifiedAutoFeatureFlags
import fr.ixvator.config.entity.ProRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.design.R as DesignR
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.synozo.R
import fr.ixvator.features.synozo.databinding.SynoZoMatchResultProFragmentBinding
import fr.ixvator.features.synozo.ui.SynoZoViewModel
import fr.ixvator.features.synozo.ui.entities.ContactDetails
import fr.ixvator.features.synozo.ui.entities.MatchUIModel
import fr.ixvator.features.synozo.ui.result.SynoZoMatchResultViewModel.EstimateButtonState
import fr.ixvator.features.synozo.ui.result.SynoZoMatchResultViewModel.NavigationEvent
import fr.ixvator.features.synozo.ui.result.contactdetails.SynoZoContactDetailsFragment
import fr.ixvator.features.synozo.ui.result.legal.LegacySynoZoLegalInfoDialogFragment
import fr.ixvator.features.synozo.ui.result.legal.LegacySynoZoShareNumberplateDialogFragment
import fr.ixvator.features.synozo.ui.result.legal.SynoZoLegalInfoDialogFragment
import fr.ixvator.features.synozo.ui.result.legal.SynoZoShareNumberplateDialogFragment
import fr.ixvator.features.synozo.ui.result.professionals.select.SelectProfessionalsPhotoAdapter
import fr.ixvator.features.synozo.ui.result.professionals.select.SynoZoSelectProfessionalsDialogFragment

/**
 * Implements the adapter's selection listener so that taps on a professional reach the view model
 * through onSelectedChanged.
 */
@AndroidEntryPoint
class SynoZoProMatchResultFragment :
    Hilt_SynoZoProMatchResultFragment(R.layout.vehicle_estimation_match_result_pro_fragment),
    SelectProfessionalsPhotoAdapter.OnProfessionalSelectedListener {

    private val binding by viewBinding(SynoZoMatchResultProFragmentBinding::bind)

    /**
     * Shared with the host activity and outlives this fragment; it is used here only to report a
     * successful estimate request.
     */
    private val activityViewModel by activityViewModels<SynoZoViewModel>()

    /**
     * Scoped to this fragment; it holds the match and exposes the button state, navigation and
     * error streams observed below.
     */
    private val viewModel by viewModels<SynoZoMatchResultViewModel>()

    /**
     * A new adapter is created with each view and the reference is cleared in onDestroyView, hence
     * the nullable type.
     */
    private var professionalsAdapter: SelectProfessionalsPhotoAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, not per view, so each fragment instance has one listener; it
        // works without the view because it only passes data to the view model.
        setFragmentResultListener("contact_details_result") { _, bundle ->
            val contactDetails = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("contact_details_result", ContactDetails::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<ContactDetails>("contact_details_result")
            } ?: error("contact_details_result parcelable value is required but not present in the bundle.")
            viewModel.onContactDetailsUpdated(contactDetails)
        }

        // The result key and the bundle entry share the name "enabled". The confirmation snackbar
        // is shown only when sharing has been disabled, and it needs binding.root, so the view
        // must exist when the result arrives.
        setFragmentResultListener("enabled") { _, bundle ->
            val enabled = bundle.getBoolean("enabled")
            // The view model is told about both true and false answers; only the snackbar below
            // depends on the value.
            viewModel.onEnableShareNumberplateUpdated(enabled)
            if (!enabled) {
                BrikkeSnackbar(
                    parent = binding.root,
                    text = getString(R.string.vehicle_estimation_share_numberplate_disabled_confirmation),
                    dismissDelay = BrikkeSnackbar.DismissDelay.NORMAL,
                    style = BrikkeSnackbar.Style.VALIDATION
                ).show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All listeners, the adapter and the title are set up before the observers are attached,
        // so the first state delivered finds its views ready.
        setupAskEstimateButton()
        setupTitle()
        setupRecyclerView()
        setupLegalMoreInformationText()
        setupDisableNumberplateSharingnText()
        setupModifyContactDetails()
        observeViewModel()

        // onDisplayed runs only on the first creation and not when the fragment is rebuilt from
        // saved state, so its effect is not repeated after a configuration change.
        if (savedInstanceState == null) {
            viewModel.onDisplayed()
        }
    }

    private fun setupTitle() {
        val manufacturer = viewModel.match.vehicle.brand
        val model = viewModel.match.vehicle.model

        // The plural form is chosen by the number of matches, which is also the format argument;
        // with 3 matches the "3" form is used. Brand and model are then appended in orange, each
        // preceded by a space.
        binding.title.text = buildSpannedString {
            append(
                resources.getQuantityString(
                    R.plurals.vehicle_estimation_result_title,
                    viewModel.match.matches.size,
                    viewModel.match.matches.size
                )
            )
            color(ContextCompat.getColor(requireContext(), DesignR.color.design_typography_orange)) {
                append(" $manufacturer $model")
            }
        }
    }

    private fun setupAskEstimateButton() {
        binding.askEstimateButton.setOnClickListener {
            // This screen always asks as non-anonymous, matching the false passed to the activity
            // view model on success.
            viewModel.onAskEstimateClicked(isAnonymous = false)
        }
    }

    private fun setupRecyclerView() {
        // The adapter gets the view model's full matches list; selection changes come back through
        // onSelectedChanged.
        professionalsAdapter = SelectProfessionalsPhotoAdapter(
            items = viewModel.match.matches,
            selectListener = this
        )

        with(binding.professionals) {
            // A divider is added on each new RecyclerView; because the view is recreated along
            // with it, decorations do not pile up.
            addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
            adapter = professionalsAdapter
        }
    }

    private fun setupLegalMoreInformationText() {
        binding.legalMoreInformation.setOnClickListener {
            viewModel.onLegalMoreInformationClicked()
        }
    }

    private fun setupDisableNumberplateSharingnText() {
        binding.disableNumberplateSharing.setOnClickListener {
            viewModel.onDisableNumberPlateClicked()
        }
    }

    private fun setupModifyContactDetails() {
        // The visibility comes from remote config once, when the view is built, and is not updated
        // while the view exists.
        binding.modifyContactDetails.isVisible =
            RemoteConfig.repository[ProRemoteConfigs.ModifyContactDetails]
        binding.modifyContactDetails.setOnClickListener {
            viewModel.onModifyContactDetailsClicked()
        }
    }

    private fun observeViewModel() {
        // The observers are bound to viewLifecycleOwner, so they stop with the view and are not
        // registered twice when the view is rebuilt.
        viewModel.estimateButtonState.observeNotNull(viewLifecycleOwner) { handleEstimateButtonState(it) }
        viewModel.navigationEvent.observeNotNull(viewLifecycleOwner) { handleNavigationEvent(it) }
        viewModel.errorEvent.observeNotNull(viewLifecycleOwner) { handleErrorEvent() }
    }

    private fun handleEstimateButtonState(estimateButtonState: EstimateButtonState) {
        // Default and Loading change only the loading indicator, and Disabled and Enabled change
        // only the enabled flag and the error label, so each pair leaves the other's last setting
        // as it was. isInvisible keeps the error label's space in the layout.
        when (estimateButtonState) {
            EstimateButtonState.Default -> {
                binding.askEstimateButton.isLoading = false
            }
            EstimateButtonState.Loading -> {
                binding.askEstimateButton.isLoading = true
            }
            EstimateButtonState.Disabled -> {
                binding.askEstimateButton.isEnabled = false
                binding.error.isInvisible = false
            }
            EstimateButtonState.Enabled -> {
                binding.askEstimateButton.isEnabled = true
                binding.error.isInvisible = true
            }
        }
    }

    private fun handleNavigationEvent(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.ShowEstimateSuccess -> {
                // On success the fragment does not navigate on its own; it passes the count,
                // sub-category and form validity to the activity view model.
                activityViewModel.onEstimateSuccess(
                    matchesCount = event.matchesCount,
                    isAnonymous = false,
                    subCategory = event.subCategory,
                    isFormValid = event.isFormValid
                )
            }
            is NavigationEvent.ShowSelectProfessionals -> {
                SynoZoSelectProfessionalsDialogFragment.show(
                    fragmentManager = parentFragmentManager,
                    professionals = event.professionals,
                    subCategory = event.subCategory
                )
            }
            is NavigationEvent.ShowContactDetails -> {
                SynoZoContactDetailsFragment.show(
                    fragmentManager = parentFragmentManager,
                    contactDetails = event.contactDetails
                )
            }
            NavigationEvent.ShowLegalInformation -> {
                // The feature flag chooses between the Compose and the legacy dialog. Both are
                // shown on parentFragmentManager, the same manager the result listeners in
                // onCreate use.
                if (ClassifiedAutoFeatureFlags.SynoZoModalCompose.isEnabled) {
                    SynoZoLegalInfoDialogFragment.show(
                        fragmentManager = parentFragmentManager
                    )
                } else {
                    LegacySynoZoLegalInfoDialogFragment.show(
                        fragmentManager = parentFragmentManager
                    )
                }
            }
            is NavigationEvent.ShowDisableNumberPlateSharing -> {
                if (ClassifiedAutoFeatureFlags.SynoZoModalCompose.isEnabled) {
                    // The current sharing state is passed in, and the dialog's answer returns
                    // through the "enabled" result listener.
                    SynoZoShareNumberplateDialogFragment.show(
                        fragmentManager = parentFragmentManager,
                        enabled = event.enabled
                    )
                } else {
                    LegacySynoZoShareNumberplateDialogFragment.show(
                        fragmentManager = parentFragmentManager,
                        enabled = event.enabled
                    )
                }
            }
        }
    }

    /**
     * Called by the adapter when a professional is selected or deselected.
     */
    override fun onSelectedChanged(item: MatchUIModel.Professional) {
        viewModel.onProfessionalSelectedChanged(item)
    }

    /**
     * The error event's payload is not used; every error shows the same generic failure message.
     */
    private fun handleErrorEvent() {
        BrikkeSnackbar(
            parent = binding.root,
            text = getString(R.string.vehicle_estimation_form_failure),
            dismissDelay = BrikkeSnackbar.DismissDelay.NORMAL,
            style = BrikkeSnackbar.Style.ERROR
        ).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter once the view is gone, so a fragment kept on the back stack without a
        // view does not hold it.
        professionalsAdapter = null
    }

    companion object {
        /**
         * Bundle keys under which newInstance stores the match and the sub-category.
         */
        const val MATCH_KEY = "match"
        const val SUB_CATEGORY_KEY = "sub_category"
        const val TAG = "SynoZoMatchResultFragment"

        /**
         * The match must be a type bundleOf can store; its Parcelable or Serializable form goes
         * into the arguments together with the sub-category string.
         */
        fun newInstance(match: MatchUIModel, subCategory: String) = SynoZoProMatchResultFragment().apply {
            arguments = bundleOf(MATCH_KEY to match, SUB_CATEGORY_KEY to subCategory)
        }
    }
}
