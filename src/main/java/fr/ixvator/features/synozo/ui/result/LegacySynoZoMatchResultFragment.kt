/*
 * Shows a vehicle match result: a title that counts the matches and names the brand and model,
 * plus clickable views that pass each tap to SynoZoMatchResultViewModel. The view model answers
 * through LiveData with button states, navigation events that open dialogs or the contact-details
 * screen, and error events that show a snackbar. Those screens send values back as fragment
 * results under "contact_details_result", "professionals" and "enabled", which onCreate passes on
 * to the view model. A successful estimate goes to the activity-scoped SynoZoViewModel, and
 * remote-config flags choose between Compose and legacy dialogs.
 */
package fr.ixvator.features.synozo.ui.result

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.config.entity.ClassifiedAutoRemoteConfigs
import fr.ixvator.config.entity.ProRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.synozo.R
import fr.ixvator.features.synozo.databinding.SynoZoMatchResultFragmentBinding
import fr.ixvator.features.synozo.ui.SynoZoViewModel
import fr.ixvator.features.synozo.ui.entities.ContactDetails
import fr.ixvator.features.synozo.ui.entities.MatchUIModel
import fr.ixvator.features.synozo.ui.result.contactdetails.SynoZoContactDetailsFragment
import fr.ixvator.features.synozo.ui.result.legal.LegacySynoZoLegalInfoDialogFragment
import fr.ixvator.features.synozo.ui.result.legal.LegacySynoZoShareNumberplateDialogFragment
import fr.ixvator.features.synozo.ui.result.legal.SynoZoLegalInfoDialogFragment
import fr.ixvator.features.synozo.ui.result.legal.SynoZoShareNumberplateDialogFragment
import fr.ixvator.features.synozo.ui.result.professionals.select.LegacySynoZoSelectProfessionalsDialogFragment
import fr.ixvator.features.synozo.ui.result.professionals.select.SynoZoSelectProfessionalsDialogFragment
import fr.ixvator.design.R as DesignR

@AndroidEntryPoint
internal class LegacySynoZoMatchResultFragment : Hilt_LegacySynoZoMatchResultFragment(R.layout.vehicle_estimation_match_result_fragment) {

    /**
     * Bound to the fragment's view, so it is usable only while the view exists, for example from
     * onViewCreated and the observers tied to viewLifecycleOwner.
     */
    val binding by viewBinding(SynoZoMatchResultFragmentBinding::bind)
    /**
     * Scoped to the host activity, so it is shared with the activity's other fragments; only
     * estimate success is reported to it here.
     */
    private val activityViewModel: SynoZoViewModel by activityViewModels()
    /**
     * Scoped to this fragment; its match and entryPoint feed the title and are forwarded to every
     * dialog that takes an entry point.
     */
    val viewModel: SynoZoMatchResultViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, not onViewCreated, so the listener already exists when a dialog
        // sets its result. Each key must match the one the sending screen uses, and delivery waits
        // until this fragment is at least STARTED.
        setFragmentResultListener("contact_details_result") { _, bundle ->
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("contact_details_result", ContactDetails::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("contact_details_result")
            }
            // A missing value throws IllegalStateException instead of being skipped, unlike the
            // "professionals" result below.
            checkNotNull(parcelable) { "contact_details_result parcelable value is required but not present in the bundle." }
            // On older APIs, a value of another Parcelable type in this key would fail here with
            // ClassCastException.
            viewModel.onContactDetailsUpdated(parcelable as ContactDetails)
        }

        // A missing list just ends the lambda, so the view model's selection stays unchanged.
        setFragmentResultListener("professionals") { _, bundle ->
            val professionals: ArrayList<SelectableUIModel> =
                bundle.getParcelableArrayList("professionals")
                    ?: return@setFragmentResultListener
            viewModel.onSelectedProfessionalUpdated(professionals)
        }

        // getBoolean returns false for a missing key, so a bundle without "enabled" counts as
        // disabling and still shows the confirmation snackbar.
        setFragmentResultListener("enabled") { _, bundle ->
            val enabled = bundle.getBoolean("enabled")
            viewModel.onEnableShareNumberplateUpdated(enabled)
            // The confirmation snackbar is shown only when sharing has been disabled.
            if (!enabled) {
                BrikkeSnackbar(
                    parent = binding.root,
                    content = getString(R.string.vehicle_estimation_share_numberplate_disabled_confirmation),
                    style = BrikkeSnackbar.Style.VALIDATION,
                    dismissDelay = BrikkeSnackbar.DismissDelay.NORMAL,
                ).show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAskEstimateButton()
        setupTitle()
        setupDiscoverText()
        setupLegalMoreInformationText()
        setupDisableNumberplateSharingnText()
        setupModifyContactDetails()
        observeViewModel()

        // Runs only on first creation; after a configuration change savedInstanceState is
        // non-null, so onDisplayed is not called again for the same screen.
        if (savedInstanceState == null) {
            viewModel.onDisplayed()
        }
    }

    private fun setupTitle() {
        val brand = viewModel.match.vehicle.brand
        val model = viewModel.match.vehicle.model

        binding.title.apply {
            // The plural text is followed by " brand model" in orange; for example, two matches
            // for brand X and model Y give the plural form for 2, then " X Y" in the accent color.
            text = buildSpannedString {
                append(
                    resources.getQuantityString(
                        R.plurals.vehicle_estimation_result_title,
                        viewModel.match.matches.size,
                        viewModel.match.matches.size,
                    )
                )
                val color = ContextCompat.getColor(requireContext(), DesignR.color.design_typography_orange)
                color(color) {
                    append(" $brand $model")
                }
            }
        }
    }

    fun setupAskEstimateButton() {
        binding.askEstimateButton.setOnClickListener {
            // The flag is always false from this button, just as the success handler below always
            // passes false to the activity.
            viewModel.onAskEstimateClicked(userHasModifiedContactDetails = false)
        }
    }

    fun setupDiscoverText() {
        binding.discover.setOnClickListener {
            viewModel.onDiscoverClicked()
        }
    }

    fun setupLegalMoreInformationText() {
        binding.legalMoreInformation.setOnClickListener {
            viewModel.onLegalMoreInformationClicked()
        }
    }

    fun setupDisableNumberplateSharingnText() {
        binding.disableNumberplateSharing.setOnClickListener {
            viewModel.onDisableNumberPlateClicked()
        }
    }

    fun setupModifyContactDetails() {
        // Visibility is read from the remote config once, each time the view is built; later
        // config changes do not update it until the view is recreated.
        binding.modifyContactDetails.isVisible = RemoteConfig.repository.get(ProRemoteConfigs.ModifyContactDetails)
        binding.modifyContactDetails.setOnClickListener {
            viewModel.onModifyContactDetailsClicked()
        }
    }

    private fun observeViewModel() {
        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed, and a
        // recreated view registers them again.
        viewModel.estimateButtonState.observeNotNull(viewLifecycleOwner, ::handleEstimateButtonState)
        viewModel.navigationEvent.observeNotNull(viewLifecycleOwner, ::handleNavigationEvent)
        viewModel.errorEvent.observeNotNull(viewLifecycleOwner) { handleErrorEvent() }
    }

    fun handleEstimateButtonState(estimateButtonState: SynoZoMatchResultViewModel.EstimateButtonState) {
        when (estimateButtonState) {
            // Only Default and Loading change the button's spinner; Disabled and Enabled leave the
            // button as it is.
            SynoZoMatchResultViewModel.EstimateButtonState.Default -> binding.askEstimateButton.setLoading(false)
            SynoZoMatchResultViewModel.EstimateButtonState.Loading -> binding.askEstimateButton.setLoading(true)
            SynoZoMatchResultViewModel.EstimateButtonState.Disabled -> Unit
            SynoZoMatchResultViewModel.EstimateButtonState.Enabled -> Unit
        }
    }

    fun handleNavigationEvent(event: SynoZoMatchResultViewModel.NavigationEvent) {
        when (event) {
            is SynoZoMatchResultViewModel.NavigationEvent.ShowEstimateSuccess -> {
                // The event's match count, sub category and form validity go to the activity view
                // model, so the next step is decided there, not in this fragment.
                activityViewModel.onEstimateSuccess(
                    matchesCount = event.matchesCount,
                    userHasModifiedContactDetails = false,
                    subCategory = event.subCategory,
                    isFormValid = event.isFormValid,
                )
            }
            is SynoZoMatchResultViewModel.NavigationEvent.ShowSelectProfessionals -> {
                // The flag is read when the event arrives, so each opening can choose a different
                // dialog; both variants get the same arguments.
                if (ClassifiedAutoRemoteConfigs.SynoZoMatchResultCompose.isEnabled) {
                    SynoZoSelectProfessionalsDialogFragment.show(
                        fragmentManager = parentFragmentManager,
                        professionals = event.professionals,
                        subCategory = event.subCategory,
                        entryPoint = viewModel.entryPoint
                    )
                } else {
                    LegacySynoZoSelectProfessionalsDialogFragment.show(
                        fragmentManager = parentFragmentManager,
                        professionals = event.professionals,
                        subCategory = event.subCategory,
                        entryPoint = viewModel.entryPoint
                    )
                }
            }
            is SynoZoMatchResultViewModel.NavigationEvent.ShowContactDetails -> {
                SynoZoContactDetailsFragment.show(
                    fragmentManager = parentFragmentManager,
                    contactDetails = event.contactDetails,
                    entryPoint = viewModel.entryPoint,
                )
            }
            // Matched without "is" because ShowLegalInformation is compared as a single object,
            // not a class carrying data.
            SynoZoMatchResultViewModel.NavigationEvent.ShowLegalInformation -> {
                // Both the legal-information and numberplate-sharing dialogs follow the
                // SynoZoModalCompose flag, not the flag used for professionals.
                if (ClassifiedAutoRemoteConfigs.SynoZoModalCompose.isEnabled) {
                    SynoZoLegalInfoDialogFragment.show(fragmentManager = parentFragmentManager)
                } else {
                    LegacySynoZoLegalInfoDialogFragment.show(fragmentManager = parentFragmentManager)
                }
            }
            is SynoZoMatchResultViewModel.NavigationEvent.ShowDisableNumberPlateSharing -> {
                if (ClassifiedAutoRemoteConfigs.SynoZoModalCompose.isEnabled) {
                    SynoZoShareNumberplateDialogFragment.show(
                        fragmentManager = parentFragmentManager,
                        enabled = event.enabled,
                        entryPoint = viewModel.entryPoint,
                    )
                } else {
                    // The legacy dialog gets no entry point, only the current sharing state.
                    LegacySynoZoShareNumberplateDialogFragment.show(
                        fragmentManager = parentFragmentManager,
                        enabled = event.enabled
                    )
                }
            }
        }
    }

    /**
     * The event's value is ignored; any error shows the same generic failure message.
     */
    fun handleErrorEvent() {
        BrikkeSnackbar(
            parent = binding.root,
            content = getString(R.string.vehicle_estimation_form_failure),
            style = BrikkeSnackbar.Style.ERROR,
            dismissDelay = BrikkeSnackbar.DismissDelay.NORMAL,
        ).show()
    }

    companion object {

        /**
         * Argument keys for newInstance; the entry point uses the inline literal "entry_point"
         * rather than a constant.
         */
        const val MATCH_KEY = "match"
        const val SUB_CATEGORY_KEY = "sub_category"
        const val TAG = "SynoZoMatchResultFragment"

        /**
         * Arguments go into a Bundle, so they survive fragment recreation; bundleOf throws
         * IllegalArgumentException at creation if MatchUIModel is not a type a Bundle can hold.
         */
        fun newInstance(match: MatchUIModel, subCategory: String, entryPoint: String): LegacySynoZoMatchResultFragment {
            return LegacySynoZoMatchResultFragment().apply {
                arguments = bundleOf(
                    MATCH_KEY to match,
                    SUB_CATEGORY_KEY to subCategory,
                    "entry_point" to entryPoint,
                )
            }
        }
    }
}
