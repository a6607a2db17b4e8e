/*
 * Shows one additional data processing as a title row with an arrow on TV, and turns D-pad keys
 * into list callbacks. The inflate factory builds the holder; bind sets the title and attaches a
 * key listener. The canGoToDetails flag lives on the shared TVPurposesViewModel, so one left press
 * affects the next right press on any row that reads it. The key handler consumes only the
 * right-key release that opens details; every other key is left to default focus handling.
 */
package io.didomi.sdk.purpose.ctv

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.didomi.sdk.OnFocusRecyclerViewListener
import io.didomi.sdk.R
import io.didomi.sdk.core.listener.TVOnRecyclerItemListener
import io.didomi.sdk.models.DataProcessing
import io.didomi.sdk.ui.tvviewholders.TitleArrowViewHolder

class AdditionalDataProcessingViewHolder
    (
    rootView: View,
    focusListener: OnFocusRecyclerViewListener,
) : TitleArrowViewHolder(rootView, focusListener) {

    val rootView: View = rootView

    fun bind(
        title: String,
        model: TVPurposesViewModel,
        dataProcessing: DataProcessing,
        dataProcessingListener: TVOnRecyclerItemListener<DataProcessing>?,
    ) {
        super.bind(title)
        // The listener is replaced on each bind, so the key handler always acts on the item bound
        // last.
        rootView.setOnKeyListener { rootView: View, keyCode: Int, event: KeyEvent ->
            onDataProcessingKey(model, dataProcessingListener, dataProcessing, rootView, keyCode, event)
        }
    }

    companion object {

        fun from(parent: ViewGroup, focusListener: OnFocusRecyclerViewListener): AdditionalDataProcessingViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val rootView = layoutInflater.inflate(R.layout.item_tv_title_arrow, parent, false)

            return AdditionalDataProcessingViewHolder(rootView, focusListener)
        }

        private fun onDataProcessingKey(
            model: TVPurposesViewModel,
            listener: TVOnRecyclerItemListener<DataProcessing>?,
            dataProcessing: DataProcessing,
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
            // There is no action check here, so the flag is cleared and onItemLeftClicked fires
            // for both the press and the release of the left key.
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                model.canGoToDetails = false
                listener?.onItemLeftClicked()
            }

            // After a left key, the first right release only re-arms the flag and returns false; a
            // second right release opens the details. Up or down releases in between re-arm the
            // flag as well.
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.action == KeyEvent.ACTION_UP) {
                if (model.canGoToDetails) {
                    listener?.onItemClicked(dataProcessing)
                    return true
                } else {
                    model.canGoToDetails = true
                }
            }

            return false
        }
    }
}
