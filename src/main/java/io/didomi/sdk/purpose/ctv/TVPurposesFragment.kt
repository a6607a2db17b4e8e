/*
 * Shows a TV-style dialog that lists purposes and additional data processings in one vertical
 * list, where the user can toggle purposes one by one or in bulk and open detail screens. User
 * actions arrive through two item listeners and go to the injected view model first. The adapter
 * is then refreshed, and the bulk switch is recomputed from the model. Consent and
 * legitimate-interest changes for the selected purpose come back as observed model states, which
 * are bound in onViewCreated and unbound in onDestroyView. Injection in onCreate must run before
 * onCreateView, because onCreateView reads the model.
 */
package io.didomi.sdk.purpose.ctv

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.recyclerview.widget.RecyclerView

import io.didomi.sdk.Purpose
import io.didomi.sdk.R
import io.didomi.sdk.adapters.CenterLayoutManager
import io.didomi.sdk.adapters.HeaderItemDecoration
import io.didomi.sdk.adapters.TVRecyclerItem
import io.didomi.sdk.core.injection.DidomiComponentProvider
import io.didomi.sdk.core.listener.TVOnRecyclerItemListener
import io.didomi.sdk.models.DataProcessing
import io.didomi.sdk.ui.PreferencesFragmentDismissHelper
import io.didomi.sdk.ui.UIProvider

import javax.inject.Inject

class TVPurposesFragment : AppCompatDialogFragment() {

    private lateinit var purposesRecyclerView: RecyclerView

    private lateinit var adapter: TVPurposesAdapter

    /**
     * Filled by the injection in onCreate; reading either property earlier throws, since they are
     * lateinit.
     */
    @Inject lateinit var model: TVPurposesViewModel
    @Inject lateinit var uiProvider: UIProvider

    private val dismissHelper = PreferencesFragmentDismissHelper()
    /**
     * Set only when the hosting activity implements OnPurposesListener; otherwise it stays null
     * and every callback through it is skipped.
     */
    private var listener: OnPurposesListener? = null

    private val purposeListener = object : TVOnRecyclerItemListener<Purpose> {
        override fun onItemClicked(item: Purpose) {
            showPurposeDetail()
        }

        // The model is updated before the row is redrawn so the adapter reads the new state. The
        // bulk switch is then recomputed, because a single toggle can change whether all purposes
        // are enabled.
        override fun onItemToggled(item: Purpose, isChecked: Boolean) {
            model.onPurposeSwitchToggled(item, isChecked)
            adapter.updatePurposeListItem(item)
            updateBulkState()
        }

        // Here the bulk row takes isChecked directly instead of being recomputed. The purpose rows
        // are then rebound to show the states the model has just applied.
        override fun onBulkToggled(isChecked: Boolean) {
            model.onBulkSwitchToggled(isChecked)
            adapter.updateBulkPurposeListItem(isChecked)
            adapter.updateOnlyPurposes()
        }

        override fun onItemLeftClicked() {
            listener?.onPurposeLeftClicked()
        }
    }

    private val dataProcessingListener = object : TVOnRecyclerItemListener<DataProcessing> {
        override fun onItemClicked(item: DataProcessing) {
            showDataProcessingDetail(item)
        }

        override fun onItemToggled(item: DataProcessing, isChecked: Boolean) {
        }

        override fun onBulkToggled(isChecked: Boolean) {
        }

        override fun onItemLeftClicked() {
            listener?.onPurposeLeftClicked()
        }
    }

    /**
     * The listener is told before the dialog actually closes.
     */
    override fun dismiss() {
        listener?.onPurposesDismissed()
        super.dismiss()
    }

    /**
     * Needs the view to exist, because purposesRecyclerView is lateinit. The full rebind lets rows
     * see shouldGainFocus = true after the list scrolls to the model's focused position.
     */
    fun focusIfNeeded() {
        purposesRecyclerView.smoothScrollToPosition(model.focusedPosition)

        adapter.shouldGainFocus = true
        adapter.notifyDataSetChanged()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null when the activity does not implement the interface.
        listener = lifecycleActivity as? OnPurposesListener
    }

    override fun onCancel(dialog: DialogInterface) {
        model.onViewCancelled()
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DidomiComponentProvider.getComponent().inject(this@TVPurposesFragment)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.Theme_Didomi_TVDialog).apply {
            // Back presses and outside touches do not cancel this dialog.
            setCancelable(false)
            setCanceledOnTouchOutside(false)

            // Makes the window background transparent with zero inset, so only the inflated layout
            // is visible.
            window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 0))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tv_purposes, container, false).apply {
            // Clears any earlier selection before the adapter is built from the model.
            model.resetSelectedPurpose()
            adapter = TVPurposesAdapter(model, context).apply {
                setOnPurposeToggleListener(purposeListener)
                setOnDataProcessingToggleListener(dataProcessingListener)
            }
            purposesRecyclerView = findViewById<RecyclerView>(R.id.purposes_view).apply {
                setHasFixedSize(true)
                layoutManager = CenterLayoutManager(this@apply.context, RecyclerView.VERTICAL, false)
                // Qualified because inside this apply block a plain adapter would resolve to the
                // RecyclerView's own property.
                adapter = this@TVPurposesFragment.adapter
                // Rows whose view type is the title type are treated as headers by the decoration.
                addItemDecoration(HeaderItemDecoration(this) { pos ->
                    this@TVPurposesFragment.adapter.getItemViewType(pos) == TVRecyclerItem.ITEM_VIEW_TYPE_TITLE
                })

                // Turns off item change animations, so rows rebound after toggles update without
                // animating.
                itemAnimator = null
            }

            // The list is filled before the bulk state is computed, so the bulk row reflects the
            // loaded purposes.
            adapter.updatePurposes()
            updateBulkState()
        }
    }

    override fun onDestroyView() {
        model.run {
            // Matches the observers added in onViewCreated, so no callbacks reach this fragment
            // after its view is gone.
            selectedPurposeConsentState.removeObservers(viewLifecycleOwner)
            selectedPurposeLegIntState.removeObservers(viewLifecycleOwner)
        }

        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onPause() {
        // The dismiss helper is active only between onResume and onPause.
        dismissHelper.unregister()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        dismissHelper.register(this@TVPurposesFragment, uiProvider)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        model.run {
            selectedPurposeConsentState.observe(viewLifecycleOwner, ::onConsentStateChanged)
            selectedPurposeLegIntState.observe(viewLifecycleOwner, ::onLegIntStateChanged)
        }
    }

    private fun onConsentStateChanged(state: Int?) {
        // Nothing happens if no purpose is selected or the state is null.
        model.selectedPurpose.value?.let { item ->
            state?.let { applyPurposeConsent(item, it) }
        }
    }

    private fun onLegIntStateChanged(state: Int?) {
        model.selectedPurpose.value?.let { item ->
            if (model.shouldHandleLegitimateInterestState(item)) {
                state?.let { applyPurposeLegInt(item, it) }
            }
        }
    }

    private fun showPurposeDetail() {
        // Keeps rebound rows from taking focus while the detail screen is showing.
        adapter.shouldGainFocus = false

        // Adds the detail on the activity's fragment manager and puts it on the back stack, so
        // going back returns here. Committing with state loss allows the call after state is
        // saved, but the transaction may then be lost on restore.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.enter_from_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_to_right)
            .add(R.id.slider_fragment_container, TVPurposeDetailFragment())
            .addToBackStack("io.didomi.dialog.DETAIL")
            .commitAllowingStateLoss()
    }

    private fun showDataProcessingDetail(item: DataProcessing) {
        // indexOf gives -1 when the item is not in additionalDataProcessingList.
        model.currentDataProcessingIndex = model.additionalDataProcessingList.indexOf(item)
        adapter.shouldGainFocus = false

        // Unlike purpose details, this uses the parent fragment manager and also tags the
        // fragment.
        parentFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.enter_from_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_to_right)
            .add(R.id.slider_fragment_container, TVAdditionalDataProcessingDetailFragment.newInstance(item), "io.didomi.dialog.ADDITIONAL_DATA_PROCESSING_DETAIL")
            .addToBackStack("io.didomi.dialog.ADDITIONAL_DATA_PROCESSING_DETAIL")
            .commitAllowingStateLoss()
    }

    /**
     * Apply user choice to a purpose (consent)
     * @param item the purpose to be updated
     * @param newState the new state of the purpose
     */
    private fun applyPurposeConsent(item: Purpose, newState: Int) {
        model.onPurposeConsentChanged(item, newState)
        adapter.updatePurposeListItem(item)
        updateBulkState()
    }

    /**
     * Apply user choice to a purpose (leg.int.)
     * @param item the purpose to be updated
     * @param newState the new state of the purpose
     */
    private fun applyPurposeLegInt(item: Purpose, newState: Int) {
        // Unlike a consent change, this does not recompute the bulk switch.
        model.onPurposeLegIntChanged(item, newState)
        adapter.updatePurposeListItem(item)
    }

    private fun updateBulkState() {
        // Example: with three purposes and one disabled, the bulk row is set to unchecked.
        val shouldBeChecked = model.areAllPurposesEnabled()
        adapter.updateBulkPurposeListItem(shouldBeChecked)
    }

    companion object {
        const val TAG = "io.didomi.dialog.PURPOSES"
    }
}
