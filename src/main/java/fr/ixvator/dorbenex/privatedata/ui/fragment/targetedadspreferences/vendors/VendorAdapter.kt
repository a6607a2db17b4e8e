package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.vendors

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import fr.ixvator.dorbenex.R
import fr.ixvator.dorbenex.privatedata.entities.Vendor

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.practicalinformation_list_item_vendor.view.*

class VendorAdapter(
        private var data: List<Vendor> = emptyList()
) : RecyclerView.Adapter<VendorAdapter.VendorViewHolder>() {

    // Set only while the fragment is resumed, so clicks and switch changes made while paused are
    // dropped.
    var onVendorInteractionListener: OnVendorInteractionListener? = null

    private var pendingDiff: Disposable? = null

    /**
     * Listener for user interaction with each Vendor entry.
     */
    interface OnVendorInteractionListener {
        /**
         * Called when the user switches the consent of a given vendor.
         *
         * @param vendor Vendor which consent has been changed by the user.
         * @param isAllowed Boolean telling us if the vendor is allowed by the user to show them targeted ads or not.
         */
        fun onVendorConsentChange(vendor: Vendor, isAllowed: Boolean)

        /**
         * Called when the user clicks on the 'Learn more' link icon.
         *
         * @param vendor Vendor associated with the clicked Url.
         * @param policyUrl Url of the privacy policy of the vendor, for the user to access.
         */
        fun onVendorPolicyUrlClick(vendor: Vendor, policyUrl: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VendorViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val root = inflater.inflate(R.layout.dorbenex_list_item_vendor, parent, false)
        return VendorViewHolder(root)
    }

    override fun onBindViewHolder(
            holder: VendorViewHolder,
            position: Int,
            payloads: List<Any>
    ) {
        // A payload, when present, is the new isAllowed value from getChangePayload; only the
        // switch is updated, so the row is not fully rebound.
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isNotEmpty()) {
            holder.itemView.vendorAllowedSwitch.isChecked = payloads[0] as Boolean
        }
    }

    override fun onBindViewHolder(holder: VendorViewHolder, position: Int) {
        val vendor = data[position]
        holder.itemView.apply {
            vendorName.text = vendor.name
            vendorLearnMorePolicyUrl.setOnClickListener {
                onVendorInteractionListener?.onVendorPolicyUrlClick(
                        vendor = vendor,
                        policyUrl = vendor.policyUrl
                )
            }
            // Vendors with no purposes show a text instead of the switch; INVISIBLE keeps the row
            // layout stable.
            if (vendor.purposeIds.isEmpty()) {
                noPurposeText.visibility = View.VISIBLE
                vendorAllowedSwitch.visibility = View.INVISIBLE
            } else {
                noPurposeText.visibility = View.GONE
                vendorAllowedSwitch.visibility = View.VISIBLE
                // The checked state is set before the listener is attached, so rebinding does not
                // report a user consent change.
                vendorAllowedSwitch.isChecked = vendor.isAllowed
                vendorAllowedSwitch.setOnCheckedChangeListener { _, isChecked ->
                    onVendorInteractionListener?.onVendorConsentChange(vendor, isChecked)
                }
            }
        }
    }

    override fun onViewRecycled(holder: VendorViewHolder) {
        // Detaching the listener stops a recycled switch from reporting changes for the vendor it
        // showed before.
        holder.itemView.vendorAllowedSwitch.setOnCheckedChangeListener(null)
        super.onViewRecycled(holder)
    }

    override fun getItemCount() = data.size

    /**
     * Set vendors dataset.
     *
     * @param vendors Vendors to display.
     */
    fun setData(vendors: List<Vendor>) {
        pendingDiff?.dispose()
        // With an empty current list there is nothing to diff, so the whole list is replaced at
        // once.
        if (data.isEmpty()) {
            // First load: refresh the whole list at once
            data = vendors
            notifyDataSetChanged()
        } else {
            // The diff runs on the computation scheduler. The list is swapped and updates are
            // dispatched on the main thread together, so item counts match the dispatched changes.
            pendingDiff = Single
                    .fromCallable {
                        DiffUtil.calculateDiff(VendorListDiffCallback(data, vendors))
                    }
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        // The data must be replaced before dispatching, because the adapter reads
                        // it during the resulting binds.
                        data = vendors
                        it.dispatchUpdatesTo(this)
                    })
        }
    }

    class VendorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private class VendorListDiffCallback(
            private val oldList: List<Vendor>,
            private val newList: List<Vendor>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Rows are matched by vendor id, so a changed vendor is updated in place, not removed and
         * re-inserted.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldList[oldItemPosition].id == newList[newItemPosition].id

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldList[oldItemPosition] == newList[newItemPosition]

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val oldData = oldList[oldItemPosition]
            val newData = newList[newItemPosition]
            // Only a consent change produces a payload; any other content difference returns null,
            // which triggers a full rebind.
            return if (oldData.isAllowed != newData.isAllowed) newData.isAllowed else null
        }
    }
}
