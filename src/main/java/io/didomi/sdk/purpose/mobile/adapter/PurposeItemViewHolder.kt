/*
 * Binds a purpose item row: icon, title, tinted arrow, and either essential text or a tristate
 * consent switch. bind sets the views and click listener, then calls update, which alone refreshes
 * just the switch. Clicks call showDetails and switch changes call handleItemToggle on the
 * callbacks, each with the item's type and dataId.
 */
package io.didomi.sdk.purpose.mobile.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import io.didomi.sdk.R
import io.didomi.sdk.purpose.mobile.model.PurposeDisplayItem
import io.didomi.sdk.switchlibrary.RMTristateSwitch

internal class PurposeItemViewHolder(
    itemView: View,
    private val callbacks: PurposeAdapter.PurposeCallback
) : PurposeViewHolder(itemView) {

    private val iconView: ImageView by lazy {
        itemView.findViewById(R.id.purpose_item_icon)
    }
    private val titleView: TextView by lazy {
        itemView.findViewById(R.id.purpose_item_title)
    }
    private val essentialTextView: TextView by lazy {
        itemView.findViewById(R.id.purpose_item_essential_text)
    }
    private val switchViewConsent: RMTristateSwitch by lazy {
        itemView.findViewById(R.id.purpose_item_switch)
    }
    private val detailArrow: ImageView by lazy {
        itemView.findViewById(R.id.purpose_item_arrow)
    }

    fun bind(data: PurposeDisplayItem) {
        iconView.apply {
            // -1 hides the icon entirely, 0 keeps its space empty
            visibility = when (data.iconId) {
                -1 -> View.GONE
                0 -> View.INVISIBLE
                else -> {
                    setImageResource(data.iconId)
                    View.VISIBLE
                }
            }
        }
        titleView.text = data.label
        detailArrow.setColorFilter(data.themeColor)
        // Essential items show text instead of a switch; detaching observers keeps a recycled
        // switch from reporting for this item.
        if (data.isEssential) {
            essentialTextView.text = data.labelEssential
            essentialTextView.visibility = View.VISIBLE
            switchViewConsent.apply {
                visibility = View.GONE
                removeSwitchObservers()
            }
        } else {
            essentialTextView.visibility = View.GONE
            switchViewConsent.visibility = View.VISIBLE
        }

        // Replaced on each bind, so a recycled row opens the details of the item it now shows.
        itemView.setOnClickListener { onItemClicked(data, it) }

        update(data)
    }

    fun update(data: PurposeDisplayItem) {
        // Essential rows have no visible switch, so there is nothing to update.
        if (data.isEssential) return

        switchViewConsent.apply {
            // Observers from an earlier binding are dropped first; the new one is added only after
            // setState.
            removeSwitchObservers()
            // Zero duration applies the state without animation; 150 is restored for user toggles.
            setAnimationDuration(0)
            setState(data.state)
            setAnimationDuration(150)

            addSwitchObserver { switch, state ->
                onSwitchToggled(data, switch, state)
            }
        }
    }

    private fun onItemClicked(data: PurposeDisplayItem, view: View) {
        callbacks.showDetails(data.type, data.dataId)
    }

    private fun onSwitchToggled(data: PurposeDisplayItem, switch: RMTristateSwitch, state: Int) {
        callbacks.handleItemToggle(
            type = data.type,
            dataId = data.dataId,
            state = state
        )
    }

    companion object {
        const val ID = 3
    }
}
