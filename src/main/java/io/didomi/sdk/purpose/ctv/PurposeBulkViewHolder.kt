/*
 * Shows the TV row that switches every purpose at once and passes its changes and left-key presses
 * to a TVOnRecyclerItemListener. bind fills the title and switch from a BulkItem, which carries
 * the state across rebinds. It then attaches the switch observer and key listener and enables the
 * switch. The status label is set only in bind from the state at that moment, because the observer
 * does not update it.
 */
package io.didomi.sdk.purpose.ctv

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.didomi.sdk.OnFocusRecyclerViewListener
import io.didomi.sdk.Purpose
import io.didomi.sdk.R
import io.didomi.sdk.adapters.BulkItem
import io.didomi.sdk.core.listener.TVOnRecyclerItemListener
import io.didomi.sdk.switchlibrary.RMSwitch
import io.didomi.sdk.ui.tvviewholders.BulkViewHolder
import io.didomi.sdk.utils.TVUtils

class PurposeBulkViewHolder(
    rootView: View,
    focusListener: OnFocusRecyclerViewListener,
) : BulkViewHolder(rootView, focusListener) {

    val rootView: View = rootView

    private fun onBulkKey(
        listener: TVOnRecyclerItemListener<Purpose>?,
        view: View,
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        // With no action check, onItemLeftClicked fires on every left-key event, press and release
        // alike; returning false leaves focus movement to the default handling.
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            listener?.onItemLeftClicked()
        }
        return false
    }

    private fun onBulkSwitchChanged(
        listener: TVOnRecyclerItemListener<Purpose>?,
        bulkItem: BulkItem,
        rms: RMSwitch?,
        checked: Boolean,
    ) {
        // The listener is told before checked is stored on bulkItem, so a rebind from inside the
        // callback still reads the old state.
        listener?.onBulkToggled(checked)
        bulkItem.isChecked = checked
    }

    fun bind(
        bulkItem: BulkItem,
        model: TVPurposesViewModel,
        purposeListener: TVOnRecyclerItemListener<Purpose>?,
    ) {
        titleView.text = bulkItem.title
        // Old observers are removed before isChecked is set, so restoring the stored state is not
        // reported as a toggle.
        switchViewConsent.removeSwitchObservers()
        switchViewConsent.isChecked = bulkItem.isChecked
        statusTextView.text = PurposesAdapterUtils.textFromSwitchState(switchViewConsent.isChecked, model)

        switchViewConsent.addSwitchObserver { rms, checked ->
            onBulkSwitchChanged(purposeListener, bulkItem, rms, checked)
        }

        rootView.setOnKeyListener { rootView: View, keyCode: Int, event: KeyEvent ->
            onBulkKey(purposeListener, rootView, keyCode, event)
        }

        TVUtils.enableSwitch(switchViewConsent)
    }

    companion object {
        fun from(parent: ViewGroup, focusListener: OnFocusRecyclerViewListener): PurposeBulkViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val rootView = layoutInflater.inflate(R.layout.item_tv_bulk_purpose, parent, false)

            return PurposeBulkViewHolder(rootView, focusListener)
        }
    }
}
