/*
 * Binds each purpose into a row with its name, an expandable description, a consent switch and an
 * expandable nested list of vendor names. setData replaces the list: the first fill goes straight
 * through, and later lists are diffed with PurposeListDiffCallback. When only isAllowed changed,
 * the diff sends a payload and the payload bind sets the switch. Toggling a switch only notifies
 * onPurposeConsentChangeListener; the row's state comes back through the next setData. All rows
 * share the two expansion collections and the one touch listener.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.purposes.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.florent37.expansionpanel.viewgroup.ExpansionLayoutCollection

import fr.ixvator.dorbenex.R
import fr.ixvator.dorbenex.privatedata.entities.PurposeWithVendors
import fr.ixvator.dorbenex.privatedata.ui.views.MaxHeightRecyclerView

class PurposeAdapter(private var data: List<PurposeWithVendors> = listOf()) :
        RecyclerView.Adapter<PurposeAdapter.PurposeViewHolder>() {

    /**
     * When this is null, switch toggles are silently dropped.
     */
    var onPurposeConsentChangeListener: OnPurposeConsentChangeListener? = null

    private val purposeDescriptionExpansionLayoutCollection: ExpansionLayoutCollection = ExpansionLayoutCollection()
    private val purposeVendorsExpansionLayoutCollection: ExpansionLayoutCollection = ExpansionLayoutCollection()

    /**
     * One instance serves every nested vendors list, so the bind removes it before adding it to
     * keep a recycled list from holding it twice.
     */
    private val vendorsListTouchListener = object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, motionEvent: MotionEvent): Boolean {
            // User has entered in nested list: disable parent scrolling
            if (motionEvent.action == MotionEvent.ACTION_MOVE) {
                // Asks the vendors list's parent not to intercept the rest of this gesture, so
                // vertical drags scroll the inner list instead of the outer one.
                rv.getParent().requestDisallowInterceptTouchEvent(true)
            }
            // Returning false leaves the event to the nested list's normal handling.
            return false
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurposeViewHolder {
        return PurposeViewHolder(
                LayoutInflater.from(parent.context).inflate(
                R.layout.dorbenex_list_item_purpose,
                parent,
                false
        ))
    }

    @SuppressLint("NewApi")
    override fun onBindViewHolder(holder: PurposeViewHolder, position: Int) {
        val purpose = data[position]
        holder.itemView.findViewById<TextView>(R.id.purposeName).text = purpose.name
        holder.itemView.findViewById<TextView>(R.id.purposeDescription).text = purpose.description
        val purposeAllowedSwitch: SwitchCompat =
                holder.itemView.findViewById(R.id.purposeAllowedSwitch)
        // The listener is cleared first so that setting isChecked for a recycled row does not
        // report a change for whichever purpose the row showed before.
        purposeAllowedSwitch.setOnCheckedChangeListener(null)
        purposeAllowedSwitch.isChecked = purpose.isAllowed
        purposeAllowedSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                // Reports the purpose captured at bind time with the new state; data itself is not
                // changed here.
                this@PurposeAdapter.onPurposeConsentChangeListener?.onPurposeConsentChange(purpose, isChecked)
            }
        })
        val vendorsList: MaxHeightRecyclerView = holder.itemView.findViewById(R.id.purposeVendorsRecyclerView)
        vendorsList.setLayoutManager(LinearLayoutManager(holder.itemView.context))
        vendorsList.setNestedScrollingEnabled(false)
        // Each full bind gives the nested list a fresh adapter over this purpose's vendorsNames.
        vendorsList.setAdapter(PurposeVendorsAdapter(purpose.vendorsNames))
        vendorsList.removeOnItemTouchListener(vendorsListTouchListener)
        vendorsList.addOnItemTouchListener(vendorsListTouchListener)
        // Every bind adds this row's layouts to the adapter-wide collections, including rows that
        // are rebound after recycling.
        purposeDescriptionExpansionLayoutCollection.add(holder.itemView.findViewById(R.id.purposeDescriptionExpansionLayout))
        purposeVendorsExpansionLayoutCollection.add(holder.itemView.findViewById(R.id.purposeVendorsExpansionLayout))
    }

    override fun onBindViewHolder(holder: PurposeViewHolder, position: Int, payloads: MutableList<Any>) {
        // The default payload bind calls the full bind, so the row is rebound from data first. The
        // switch then already holds the new value, and setting the same value again does not fire
        // the listener.
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isNotEmpty()) {
            val purposeAllowedSwitch: SwitchCompat =
                    holder.itemView.findViewById(R.id.purposeAllowedSwitch)
            // We know payloads content is a boolean because of getChangePayload implementation
            purposeAllowedSwitch.isChecked = payloads[0] as Boolean
        }
    }

    override fun getItemCount(): Int {
        return this.data.size
    }

    fun setData(purposes: List<PurposeWithVendors>) {
        // An empty current list leaves nothing to diff against, so the new list is swapped in and
        // the whole adapter is refreshed.
        if (data.isEmpty()) {
            // List is empty: no need to diff it
            data = purposes
            notifyDataSetChanged()
        } else {
            // The diff compares the current data with the new purposes, so it must run before data
            // is replaced. data is then reassigned before dispatch so that binds caused by the
            // notifications read the new list.
            val diffResult = DiffUtil.calculateDiff(PurposeListDiffCallback(data, purposes))
            data = purposes
            diffResult.dispatchUpdatesTo(this)
        }
    }

    interface OnPurposeConsentChangeListener {
        fun onPurposeConsentChange(purpose: PurposeWithVendors, isAllowed: Boolean)
    }

    class PurposeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
