/*
 * Shows a bottom-sheet dialog listing the purposes of one PurposeCategory, which show() passes in
 * the fragment arguments. The user can toggle the whole category or single purposes, then save.
 * onViewCreated reads the category, registers it with the injected PurposesViewModel, builds the
 * PurposeAdapter list and the save bar, and observes the selected purpose's consent and
 * legitimate-interest LiveData. Each toggle or state change goes through the model first, then
 * patches the adapter and recomputes whether save is enabled. Closing or cancelling notifies the
 * model, and dismiss() resets the selected purpose; the model must be injected in onCreate before
 * any of this runs.
 */
package io.didomi.sdk.purpose.mobile

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.didomi.sdk.Purpose
import io.didomi.sdk.R
import io.didomi.sdk.core.injection.DidomiComponentProvider
import io.didomi.sdk.models.DataProcessing
import io.didomi.sdk.purpose.common.model.PurposeCategory
import io.didomi.sdk.purpose.mobile.adapter.PurposeAdapter
import io.didomi.sdk.purpose.mobile.model.PurposeDisplay
import io.didomi.sdk.purpose.mobile.model.PurposeDisplay.Type
import io.didomi.sdk.ui.PreferencesFragmentDismissHelper
import io.didomi.sdk.utils.PreferencesTitleUtil
import io.didomi.sdk.view.SaveView
import javax.inject.Inject

class PurposeCategoryFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "io.didomi.dialog.CATEGORY_DETAIL"

        /**
         * Stores the category under "purpose_category", the key the lazy category property reads
         * back. commitAllowingStateLoss lets the add go through even after the host's state is
         * saved. The returned fragment has no view yet.
         */
        fun show(fragmentManager: FragmentManager, category: PurposeCategory): PurposeCategoryFragment {
            val fragment = PurposeCategoryFragment()
            val bundle = Bundle()
            bundle.putParcelable("purpose_category", category)
            fragment.arguments = bundle
            fragmentManager
                .beginTransaction()
                .add(fragment, TAG)
                .commitAllowingStateLoss()
            return fragment
        }
    }

    /**
     * Set by injection in onCreate; onCreateDialog and every later callback read it, so nothing
     * may touch it earlier.
     */
    @Inject
    lateinit var model: PurposesViewModel

    /**
     * Resolved once on first access; null when the fragment was created without show(), in which
     * case onViewCreated throws.
     */
    private val category: PurposeCategory? by lazy {
        arguments?.getParcelable("purpose_category")
    }

    /**
     * Both are held only between onViewCreated and onDestroyView. Callers use ?., so a callback
     * arriving after the view is gone does nothing.
     */
    private var purposeAdapter: PurposeAdapter? = null
    private var saveView: SaveView? = null
    private val dismissHelper = PreferencesFragmentDismissHelper()

    /**
     * Runs for the close button and after save, so both paths clear the model's selected purpose
     * before the dialog goes.
     */
    override fun dismiss() {
        // Reset selected purpose
        model.resetSelectedPurpose()
        super.dismiss()
    }

    /**
     * Back press or an outside tap takes this path: the same model close handling as the close
     * button, with the framework doing the dismissal.
     */
    override fun onCancel(dialog: DialogInterface) {
        handleCloseClick()
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before super.onCreateDialog-based setup below, which reads
        // model.shouldBeCancelable.
        DidomiComponentProvider.getComponent().inject(fragment = this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(!model.shouldBeCancelable)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View.inflate(context, R.layout.fragment_purposes_category, null)

    override fun onDestroyView() {
        // Drops both observers added in onViewCreated before the adapter and save view they write
        // to are cleared.
        model.selectedPurposeConsentState.removeObservers(viewLifecycleOwner)
        model.selectedPurposeLegIntState.removeObservers(viewLifecycleOwner)

        purposeAdapter = null
        saveView = null

        super.onDestroyView()
    }

    override fun onPause() {
        // Unregister dismiss helpers
        dismissHelper.unregister()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Register dismiss helpers
        dismissHelper.register(this, model.uiProvider)
    }

    override fun onStart() {
        super.onStart()

        // Without a dialog or a bottom-sheet view there is nothing to configure, so it returns
        // silently.
        val currentDialog = dialog ?: return

        // Prevent the panel from collapsing and being not visible while still being non-hideable
        val bottomSheet = currentDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // Applied on every onStart, so the sheet is expanded again each time the fragment returns
        // to the foreground.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.peekHeight = 5000
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without the argument the screen cannot be built, so it fails hard here.
        val category = this.category ?: throw Throwable("Category is invalid")

        // Must come before updateSaveState at the end, which reads model.selectedCategory rather
        // than the argument.
        model.setSelectedCategory(category)

        // Title
        PreferencesTitleUtil.displayPreferencesTitle(view, model.title)

        // Close button
        view.findViewById<ImageButton>(R.id.button_preferences_close).setOnClickListener { onCloseButtonClick(this, it) }

        // The adapter is built once; later changes are patched in through updatePurpose or update
        // instead of a new adapter.
        purposeAdapter = PurposeAdapter(model.createPurposeDisplayListForCategory(category), purposeCallback)
        view.findViewById<RecyclerView>(R.id.purposes_view).apply {
            adapter = purposeAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        saveView = view.findViewById(R.id.category_bottom_bar)
        saveView?.apply {
            setDescriptionText(model.saveButtonDescriptionText)
            saveButton.background = model.highlightBackground
            saveButton.text = model.saveButtonLabel
            saveButton.setOnClickListener { onSaveButtonClick(this@PurposeCategoryFragment, category, saveButton, it) }
            saveButton.setTextColor(model.highlightTextColor)

            // INVISIBLE keeps the logo's space in the layout, so the bar's layout does not shift.
            logoImage.visibility = when (model.shouldHideDidomiLogo(false)) {
                true -> View.INVISIBLE
                else -> View.VISIBLE
            }
        }

        // Shadow
        view.findViewById<View>(R.id.shadow).visibility = when (model.isCategoryEssential(category)) {
            // Essential categories show no shadow; GONE also removes it from layout.
            true -> View.GONE
            else -> View.VISIBLE
        }

        // Both observers route to the currently selected purpose; see the observer region below
        // for when a change is ignored.
        model.selectedPurposeConsentState.observe(viewLifecycleOwner) { onConsentStateChanged(this, it) }
        model.selectedPurposeLegIntState.observe(viewLifecycleOwner) { onLegIntStateChanged(this, it) }

        // Reported only after the list, save bar and observers are in place.
        model.onCategoryDetailScreenLoaded()

        // Sets the initial enabled state; every later state change calls it again.
        updateSaveState()
    }

    private fun updateSaveState() {
        // Save is enabled only when the model reports every purpose of the selected category as
        // defined.
        if (model.areAllPurposesDefinedForCategory(category = model.selectedCategory.value)) {
            saveView?.enableSave()
        } else {
            saveView?.disableSave()
        }
    }

    /**
     * Close saves nothing itself; it hands off to the model and then refreshes the save button.
     */
    private fun handleCloseClick() {
        model.onCategoryDetailScreenCloseClicked()
        updateSaveState()
    }

    /**
     * Passes the new state together with the category's aggregate state, so the adapter can update
     * the row and the category-level display in one call.
     */
    private fun updatePurposeConsentState(purpose: Purpose, consentState: Int) {
        val category = category ?: throw NullPointerException("null cannot be cast to non-null type io.didomi.sdk.purpose.common.model.PurposeCategory")
        val categoryState = model.getCategoryState(category)
        purposeAdapter?.updatePurpose(purpose.id, consentState, categoryState)
        updateSaveState()
    }

    private fun updatePurposeLegIntState(purpose: Purpose, legIntState: Int) {
        val category = category ?: throw NullPointerException("null cannot be cast to non-null type io.didomi.sdk.purpose.common.model.PurposeCategory")
        val categoryState = model.getCategoryState(category)
        purposeAdapter?.updatePurpose(purpose.id, legIntState, categoryState)
        updateSaveState()
    }

    // region interactions
    private val purposeCallback = object : PurposeAdapter.PurposeCallback {
        override fun showVendors() {
            // no-op
        }

        // A purpose opens its detail screen after being made the selected purpose with initialized
        // states; a nested category opens another instance of this fragment. Unknown ids return
        // silently; any other type throws.
        override fun showDetails(type: PurposeDisplay.Type, id: String) {
            when (type) {
                Type.Purpose -> {
                    val purpose = model.getPurposeById(id) ?: return
                    model.setSelectedPurpose(purpose)
                    model.initializeSelectedPurposeStates(purpose)
                    PurposeDetailFragment.show(parentFragmentManager)
                }
                Type.Category -> {
                    val category = model.getCategoryById(id) ?: return
                    show(parentFragmentManager, category)
                }
                else -> {
                    throw Throwable("Invalid type ($type)")
                }
            }
        }

        // The model applies the state to the whole category, so the full display list is rebuilt
        // rather than one row.
        override fun handleBulkActionToggle(state: Int) {
            val category = category ?: throw Throwable("Category is invalid")
            model.onCategorySwitchToggled(category, state)
            purposeAdapter?.update(displayList = model.updatePurposeCategoryDisplayList(category))
            updateSaveState()
        }

        // The purpose becomes selected for any type, but only Type.Purpose changes its state; an
        // unknown id skips straight to the save-state refresh.
        override fun handleItemToggle(type: PurposeDisplay.Type, id: String, state: Int) {
            val category = category ?: throw Throwable("Category is invalid")
            model.getPurposeById(id)?.let { purpose ->
                model.setSelectedPurpose(purpose)
                when (type) {
                    Type.Purpose -> {
                        model.onPurposeSwitchToggled(purpose, state)
                        purposeAdapter?.updatePurpose(id, state, model.getCategoryState(category = category))
                    }
                    else -> {
                        // no-op
                    }
                }
            }
            updateSaveState()
        }

        override fun showAdditionalDataProcessing(dataProcessing: DataProcessing) {
            // Uses the activity's fragment manager, unlike showDetails, which uses
            // parentFragmentManager.
            AdditionalDataProcessingDetailFragment.show(requireActivity().supportFragmentManager, dataProcessing)
        }
    }
    // endregion

    // region Actions
    private fun onCloseButtonClick(purposeCategoryFragment: PurposeCategoryFragment, view: View) {
        purposeCategoryFragment.handleCloseClick()
        purposeCategoryFragment.dismiss()
    }

    private fun onSaveButtonClick(
        purposeCategoryFragment: PurposeCategoryFragment,
        category: PurposeCategory,
        thisApply: Button,
        view: View
    ) {
        // Save stores the category's aggregate state computed by the model as the selected
        // category state.
        purposeCategoryFragment.model.setSelectedCategoryState(purposeCategoryFragment.model.getCategoryState(category = category))

        // Posting defers the dismiss until after the current click handling on the UI thread has
        // finished.
        thisApply.post { dismissAfterSave(fragment = purposeCategoryFragment) }
    }

    private fun dismissAfterSave(
        fragment: PurposeCategoryFragment
    ) {
        fragment.dismiss()
    }
    // endregion

    // region Live data observers
    private fun onConsentStateChanged(purposeCategoryFragment: PurposeCategoryFragment, consentState: Int?) {
        // Changes are ignored while no purpose is selected, and a null state is ignored too.
        val selectedPurpose = purposeCategoryFragment.model.selectedPurpose.value ?: return

        if (consentState != null) {
            purposeCategoryFragment.updatePurposeConsentState(selectedPurpose, consentState)
        }
    }

    private fun onLegIntStateChanged(purposeCategoryFragment: PurposeCategoryFragment, legIntState: Int?) {
        val selectedPurpose = purposeCategoryFragment.model.selectedPurpose.value ?: return

        // Legitimate-interest changes are applied only for purposes the model says handle that
        // state.
        if (!purposeCategoryFragment.model.shouldHandleLegitimateInterestState(selectedPurpose)) return

        if (legIntState != null) {
            purposeCategoryFragment.updatePurposeLegIntState(selectedPurpose, legIntState)
        }
    }
    // endregion
}
