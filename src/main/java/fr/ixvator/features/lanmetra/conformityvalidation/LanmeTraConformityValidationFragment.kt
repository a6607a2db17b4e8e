/*
 * Shows a dialog about one purchase, built from the PurchaseUI that the companion's show puts in
 * the arguments bundle. It fills the image, title, description and two buttons, and passes button
 * clicks to a view model shared with the host activity. Two LiveData streams from that view model
 * drive the rest: navigation events open the incident or evaluation screen as child fragments, and
 * validation states set the main button's spinner, show an error snackbar or end the flow. The
 * close icon and the back key both finish the host activity.
 */
package fr.ixvator.features.lanmetra.conformityvalidation

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.config.entity.BdCRemoteConfigs
import fr.ixvator.features.lanmetra.conformityvalidation.LanmeTraConformityValidationViewModel.NavigationEvent
import fr.ixvator.features.lanmetra.conformityvalidation.LanmeTraConformityValidationViewModel.ValidatePurchaseState
import fr.ixvator.features.lanmetra.conformityvalidation.entities.PurchaseUI
import fr.ixvator.features.lanmetra.conformityvalidation.entities.toIncidentInformation
import fr.ixvator.features.p2ppurchaseincident.LanmeTraIncidentNavigator
import fr.ixvator.features.quabeza.QuabeZaNavigator
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.p2ppurchaseconformityvalidation.R
import fr.ixvator.usecases.lanmetra.model.Incident
import javax.inject.Inject

@AndroidEntryPoint
class LanmeTraConformityValidationFragment : Hilt_LanmeTraConformityValidationFragment() {

    @Inject
    lateinit var quabeZaNavigator: QuabeZaNavigator

    @Inject
    lateinit var dradeRixNavigator: LanmeTraIncidentNavigator

    /**
     * Scoped to the activity, so the dialog and any other fragment of the same activity get one
     * shared instance.
     */
    private val viewModel: LanmeTraConformityValidationViewModel by activityViewModels()

    /**
     * Back finishes the whole host activity instead of only dismissing the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                requireActivity().finish()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // show() always sets this argument, so only a fragment created some other way fails here.
        val purchaseUI = arguments?.getParcelable<PurchaseUI>(KEY_PURCHASE_UI) ?: throw IllegalArgumentException("purchaseUI must not be null")

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again if it is recreated.
        initViewModel(purchaseId = purchaseUI.id)

        imageView.setImageDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.p2p_purchase_conformity_validation_lbc
            )
        )

        titleTextView.text = getString(R.string.p2p_purchase_conformity_validation_title)
        titleTextView.gravity = Gravity.START

        // The resource is formatted with the ad title and expiration date and then parsed as HTML,
        // so markup in the string is rendered as styled text.
        descriptionTextView.text = Html.fromHtml(
            getString(
                R.string.p2p_purchase_conformity_validation_desc,
                purchaseUI.adTitle,
                purchaseUI.expirationDate
            ),
            Html.FROM_HTML_MODE_LEGACY
        )
        descriptionTextView.gravity = Gravity.START

        mainButton.text = getString(R.string.p2p_purchase_conformity_validation_main_button)
        secondaryButton.text = getString(R.string.p2p_purchase_conformity_validation_secondary_button)
        secondaryButton.visibility = View.VISIBLE

        mainButton.setOnClickListener {
            viewModel.onTriggerPaymentClicked()
        }

        secondaryButton.setOnClickListener {
            viewModel.onOpenLitigationClicked()
        }

        // Finishes the activity first, then dismisses the dialog.
        closeIcon.setOnClickListener {
            requireActivity().finish()
            dismiss()
        }
    }

    private fun initViewModel(purchaseId: Int) {
        // The litigation event opens the incident screen; the evaluation event shows a QuabeZa
        // fragment as a child under its own tag.
        viewModel.navigationEvent.observeNotNull(viewLifecycleOwner) { event ->
            when (event) {
                is NavigationEvent.OpenLitigationEvent -> showLitigationScreen(event.purchaseId, event.openableIncidentList)
                is NavigationEvent.PurchaseEvaluationEvent -> quabeZaNavigator
                    .newInstance(event.purchaseRatingFlow)
                    .show(childFragmentManager, FRAGMENT_TAG_PURCHASE_FEEDBACK)
            }
        }

        // exhaustive makes the when cover every ValidatePurchaseState. Loading only turns the
        // spinner on, and success and error turn it off.
        viewModel.validatePurchaseState.observeNotNull(viewLifecycleOwner) { state ->
            when (state) {
                ValidatePurchaseState.Success -> onValidatePurchaseSuccess()
                ValidatePurchaseState.Error -> onValidatePurchaseError()
                ValidatePurchaseState.Loading -> mainButton.setLoading(true)
            }.exhaustive
        }
    }

    private fun onValidatePurchaseError() {
        mainButton.setLoading(false)
        snackbar.show(R.string.p2p_purchase_conformity_validation_error_title)
    }

    private fun onValidatePurchaseSuccess() {
        mainButton.setLoading(false)
        // When the remote flag is on, the view model is told the purchase is evaluated and the
        // activity stays open. Otherwise the activity finishes with RESULT_OK for its caller.
        if (BdCRemoteConfigs.PayOutPurchaseEvaluation.asBoolean) {
            viewModel.onPurchaseEvaluated()
        } else {
            requireActivity().apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Combines the purchase id and the openable incidents through toIncidentInformation and shows
     * the result as a child of this dialog.
     */
    private fun showLitigationScreen(purchaseId: Int, openableIncidentList: List<Incident>) {
        dradeRixNavigator.show(
            childFragmentManager,
            toIncidentInformation(purchaseId, openableIncidentList)
        )
    }

    companion object {

        private const val FRAGMENT_TAG = "P2PPurchaseConformityValidationFragment"
        /**
         * The same key is written by show and read back in onViewCreated.
         */
        private const val KEY_PURCHASE_UI = "purchase_ui"
        private const val FRAGMENT_TAG_PURCHASE_FEEDBACK = "QuabeZaFragment"

        /**
         * @param fragmentManager Manager used to show the dialog
         * @param purchaseUI Purchase data to display
         *
         * @return the shown [LanmeTraConformityValidationFragment]
         */
        fun show(fragmentManager: FragmentManager, purchaseUI: PurchaseUI): LanmeTraConformityValidationFragment =
            LanmeTraConformityValidationFragment()
                .apply { arguments = bundleOf(KEY_PURCHASE_UI to purchaseUI) }
                .also {
                    // DialogFragment.show only commits a transaction, so the returned fragment may
                    // not be attached yet when this returns.
                    it.show(fragmentManager, FRAGMENT_TAG)
                }
    }
}
