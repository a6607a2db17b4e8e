/*
 * Shows a bottom-sheet dialog with the details of the purpose selected in the injected
 * PurposesViewModel, and lets the user toggle its consent and legitimate-interest switches. The
 * view model is injected in onCreate, and onViewCreated reads the title, the purpose and every
 * label from it; with no selected purpose the dialog dismisses itself. Switch changes go to the
 * view model, and updateButtons then re-reads it to show, hide, enable or disable the save bar.
 * The close button and cancel both notify the view model through closeDetail, and the dismiss
 * helper is active only between onResume and onPause.
 */
package io.didomi.sdk.purpose.mobile

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.didomi.sdk.Log
import io.didomi.sdk.Purpose
import io.didomi.sdk.R
import io.didomi.sdk.core.injection.DidomiComponentProvider
import io.didomi.sdk.switchlibrary.RMTristateSwitch
import io.didomi.sdk.ui.PreferencesFragmentDismissHelper
import io.didomi.sdk.utils.PreferencesTitleUtil
import io.didomi.sdk.view.SaveView
import javax.inject.Inject

/**
 * View references live only from onViewCreated to onDestroyView, so the nullable fields are
 * cleared there and every later use goes through safe calls.
 */
class PurposeDetailFragment : BottomSheetDialogFragment() {

    private var scrollView: NestedScrollView? = null
    private var saveView: SaveView? = null
    private var shadowView: View? = null

    /**
     * Set in onCreate; since it is lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var model: PurposesViewModel

    /**
     * Registered in onResume and unregistered in onPause, so it can dismiss this fragment only
     * while it is resumed.
     */
    private val dismissHelper = PreferencesFragmentDismissHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which reads model straight away.
        DidomiComponentProvider.getComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with a null parent, so no layout params from the dialog container are applied
        // during inflation.
        return View.inflate(context, R.layout.fragment_purpose_detail, null)
    }

    override fun onDestroyView() {
        scrollView = null
        saveView = null
        shadowView = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Unregisters before the superclass pause, mirroring the registration after the superclass
        // resume.
        dismissHelper.unregister()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Go back to top
        scrollView?.scrollTo(0, 0)

        // Dismiss the fragment if requested
        dismissHelper.register(this, model.uiProvider)
    }

    override fun onStart() {
        super.onStart()

        // Returns early when there is no dialog or bottom-sheet view, leaving the behavior at its
        // defaults.
        val behavior = BottomSheetBehavior.from(dialog?.findViewById<View>(R.id.design_bottom_sheet) ?: return)

        // Expanded and not hideable, so the sheet opens fully and cannot be dragged away to hide
        // it.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isHideable = false
        behavior.peekHeight = 5000
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        PreferencesTitleUtil.displayPreferencesTitle(view, model.title)

        model.onPurposeDetailScreenLoaded()

        // Read once; both switch callbacks capture this instance instead of re-reading the view
        // model.
        val purpose = model.selectedPurpose.value
        if (purpose == null) {
            Log.e("Purpose not initialized, abort.")
            dismiss()
            return
        }

        // Consent
        val consentSwitch = view.findViewById<RMTristateSwitch>(R.id.purpose_item_consent_switch)
        // Falls back to state 1 when the view model holds no consent state.
        consentSwitch.state = model.selectedPurposeConsentState.value ?: 1
        consentSwitch.addSwitchObserver { switchView: RMTristateSwitch, selected: Int ->
            handleConsentSwitch(purpose, switchView, selected)
        }
        view.findViewById<TextView>(R.id.purpose_title).text = model.getPurposeName(purpose)
        view.findViewById<TextView>(R.id.purpose_description).apply {
            text = model.getPurposeDescription(purpose)
            // Checks the raw description field, not the text from getPurposeDescription, so that
            // text stays hidden whenever the raw field is null or empty.
            if (purpose.description.isNullOrEmpty()) {
                visibility = View.GONE
            }
        }
        view.findViewById<TextView>(R.id.purpose_description_legal).apply {
            if (model.shouldShowDescriptionLegal()) {
                text = model.getPurposeDescriptionLegal()
            } else {
                visibility = View.GONE
            }
        }
        view.findViewById<TextView>(R.id.purpose_consent_title).text = model.getConsentToggleText()

        // Hide the consent section for essential purposes or purposes that don't use consent
        if (purpose.isEssential || !purpose.isConsent) {
            view.findViewById<LinearLayout>(R.id.purpose_consent).visibility = View.GONE
        }

        // Legitimate interest
        if (!model.shouldUseV2() || !purpose.isLegitimateInterest || model.isSpecialFeature()) {
            // Hide
            view.findViewById<LinearLayout>(R.id.purpose_leg_int).visibility = View.GONE
        } else {
            // Show
            val separatorSwitch = view.findViewById<RMTristateSwitch>(R.id.purpose_item_leg_int_switch)
            // Starts at 2 when enabled and 0 otherwise, so unlike the consent switch it never
            // starts at 1.
            separatorSwitch.state = if (model.isLegitimatePurposeEnabled(purpose)) 2 else 0
            separatorSwitch.addSwitchObserver { switchView: RMTristateSwitch, selected: Int ->
                handleLegIntSwitch(
                    purpose,
                    switchView,
                    selected
                )
            }
            view.findViewById<TextView>(R.id.purpose_leg_int_title).text =
                model.getLegitimateInterestToggleText()
        }

        // Switches separator
        if (!model.shouldDisplaySwitchesSeparator(purpose)) {

            // Hide the separator
            view.findViewById<View>(R.id.purpose_switches_separator).visibility = View.GONE
        }

        scrollView = view.findViewById(R.id.purpose_scroll_view)

        // Close button
        view.findViewById<ImageButton>(R.id.button_preferences_close).setOnClickListener {
            // Runs before dismiss so the view model is told of the close while the views still
            // exist.
            closeDetail()
            dismiss()
        }

        // Save button view
        saveView = view.findViewById<SaveView>(R.id.save_view).apply {
            // findViewById can return null here; then the save bar is left unconfigured and
            // saveView stays null.
            if (this != null) {
                descriptionText = model.saveButtonDescriptionText

                val saveButton = this.saveButton
                // Save only dismisses; dismissing does not trigger onCancel, so closeDetail is not
                // called on this path.
                saveButton.setOnClickListener { dismiss() }
                saveButton.background = model.highlightBackground
                saveButton.setTextColor(model.highlightTextColor)
                saveButton.text = model.saveButtonLabel

                logoImage.visibility = if (model.shouldHideDidomiLogo(false)) View.INVISIBLE else View.VISIBLE
            }
        }

        shadowView = view.findViewById<View>(R.id.shadow)

        // Sets the first visibility and enabled state of the save bar, which the consent switch
        // and closeDetail refresh later.
        updateButtons()
    }

    override fun onCancel(dialog: DialogInterface) {
        closeDetail()
        super.onCancel(dialog)
    }

    /**
     * After the model update, the buttons are refreshed because the selected purpose may now count
     * as defined; the legitimate-interest handler does no such refresh.
     */
    private fun handleConsentSwitch(purpose: Purpose, @Suppress("UNUSED_PARAMETER") consentSwitch: RMTristateSwitch, selected: Int) {
        model.onPurposeDetailConsentSwitchToggled(purpose, selected)
        updateButtons()
    }

    private fun handleLegIntSwitch(purpose: Purpose, @Suppress("UNUSED_PARAMETER") legIntSwitch: RMTristateSwitch, selected: Int) {
        model.onPurposeDetailLegIntSwitchToggled(purpose, selected)
    }

    private fun updateButtons() {
        // Essential purposes get no save bar or shadow at all; otherwise saving is enabled only
        // while the selected purpose is defined.
        if (model.isSelectedPurposeEssential()) {
            shadowView?.visibility = View.GONE
            saveView?.visibility = View.GONE
        } else {
            shadowView?.visibility = View.VISIBLE
            saveView?.visibility = View.VISIBLE
            if (model.isSelectedPurposeDefined()) {
                saveView?.enableSave()
            } else {
                saveView?.disableSave()
            }
        }
    }

    /**
     * Shared by the close button and onCancel, so both exits report the close to the view model.
     */
    private fun closeDetail() {
        model.onPurposeDetailScreenCloseClicked()
        updateButtons()
    }

    companion object {
        /**
         * The tag used to identify the fragment.
         */
        const val TAG = "io.didomi.dialog.PURPOSE_DETAIL"

        /**
         * Show the `PurposeDetailFragment`.
         *
         * @param fragmentManager The `FragmentManager` to use to commit the `Fragment` transaction
         */
        fun show(fragmentManager: FragmentManager) {
            // commitAllowingStateLoss lets the dialog be added even after the host has saved its
            // state, at the cost that the addition can be lost on restore.
            fragmentManager.beginTransaction()
                .add(PurposeDetailFragment(), TAG)
                .commitAllowingStateLoss()
        }
    }
}
