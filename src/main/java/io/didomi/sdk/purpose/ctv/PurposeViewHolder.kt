/*
 * Shows one purpose as a TV row with a consent switch, and routes switch changes and D-pad keys to
 * a TVOnRecyclerItemListener through the shared TVPurposesViewModel. bind sets the name and
 * checked state, attaches the observer, then applies the essential or regular switch rules and the
 * key listener. The view model holds canGoToDetails and selectedPurpose, which the handlers write
 * before they call the listener. Only the right-key release that opens details consumes the event.
 */
package io.didomi.sdk.purpose.ctv

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.didomi.sdk.OnFocusRecyclerViewListener
import io.didomi.sdk.Purpose
import io.didomi.sdk.R
import io.didomi.sdk.core.listener.TVOnRecyclerItemListener
import io.didomi.sdk.switchlibrary.RMSwitch
import io.didomi.sdk.ui.tvviewholders.SwitchViewHolder
import io.didomi.sdk.utils.TVUtils

class PurposeViewHolder(
    rootView: View,
    focusListener: OnFocusRecyclerViewListener,
) : SwitchViewHolder(rootView, focusListener) {

    val rootView: View = rootView

    fun bind(
        purpose: Purpose,
        isSwitchChecked: Boolean,
        purposeListener: TVOnRecyclerItemListener<Purpose>?,
        model: TVPurposesViewModel,
    ) {
        titleView.text = model.getPurposeName(purpose)
        // Observers left from an earlier bind are removed before the checked state is set, so
        // they cannot see this change.
        switchViewConsent.removeSwitchObservers()
        switchViewConsent.isChecked = isSwitchChecked

        switchViewConsent.addSwitchObserver { rms, checked ->
            onPurposeSwitchChanged(purposeListener, model, purpose, rms, checked)
        }

        // This runs after the observer is attached, so for an essential purpose the forced check
        // reaches the new observer if setting isChecked notifies observers.
        updateSwitchForPurpose(model, purpose)

        rootView.setOnKeyListener { view: View, keyCode: Int, event: KeyEvent ->
            onPurposeKey(model, purposeListener, purpose, view, keyCode, event)
        }
    }

    /**
     * An essential purpose always shows the essential text and a disabled switch that is forced
     * on, whatever isSwitchChecked was. Other purposes get the consent on or off label for the
     * checked state and an enabled switch.
     */
    private fun updateSwitchForPurpose(model: TVPurposesViewModel, purpose: Purpose) {
        if (purpose.isEssential) {
            // Update the status label
            statusTextView.text = model.essentialPurposeText

            // Disable the switch
            TVUtils.disableSwitch(switchViewConsent)
            switchViewConsent.isChecked = true
        } else {
            // Update the status label
            statusTextView.text = PurposesAdapterUtils.textConsentFromSwitchState(switchViewConsent.isChecked, model)

            // Enable the switch
            TVUtils.enableSwitch(switchViewConsent)
        }
    }

    companion object {

        fun from(parent: ViewGroup, focusListener: OnFocusRecyclerViewListener): PurposeViewHolder {

            val layoutInflater = LayoutInflater.from(parent.context)
            val rootView = layoutInflater.inflate(R.layout.item_tv_purpose, parent, false)

            return PurposeViewHolder(rootView, focusListener)
        }

        private fun onPurposeSwitchChanged(
            listener: TVOnRecyclerItemListener<Purpose>?,
            model: TVPurposesViewModel,
            purpose: Purpose,
            rms: RMSwitch?,
            checked: Boolean,
        ) {
            // With no listener, selectedPurpose is not changed either.
            listener?.let {
                // selectedPurpose is set before onItemToggled, so the listener can read the
                // toggled purpose from the model.
                model.selectedPurpose = purpose
                listener.onItemToggled(purpose, checked)
            }
        }

        private fun onPurposeKey(
            model: TVPurposesViewModel,
            listener: TVOnRecyclerItemListener<Purpose>?,
            purpose: Purpose,
            view: View,
            keyCode: Int,
            event: KeyEvent,
        ): Boolean {
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.action == KeyEvent.ACTION_UP) {
                model.canGoToDetails = true
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.action == KeyEvent.ACTION_UP) {
                model.canGoToDetails = true
            }
            // Unlike the additional data processing row, the left key here does not clear
            // canGoToDetails, so a right release after it opens details at once when the flag is
            // already set.
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                listener?.onItemLeftClicked()
            }

            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.action == KeyEvent.ACTION_UP) {
                if (model.canGoToDetails) {
                    // The model is prepared before onItemClicked, so the details shown from that
                    // callback find this purpose and its initialized states.
                    model.selectedPurpose = purpose
                    model.initializeSelectedPurposeStates(purpose)

                    listener?.onItemClicked(purpose)
                    return true
                } else {
                    model.canGoToDetails = true
                }
            }

            return false
        }
    }
}
