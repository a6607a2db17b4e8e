/*
 * Shows a purpose's vendor names as a plain list: one inflated row per string, with its TextView
 * set to the name at the same position.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.purposes.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import fr.ixvator.dorbenex.R

class PurposeVendorsAdapter(private val data: List<String>) :
        RecyclerView.Adapter<PurposeVendorsAdapter.PurposeVendorViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurposeVendorViewHolder {
        return PurposeVendorViewHolder(LayoutInflater.from(parent.context).inflate(
                R.layout.dorbenex_list_item_purpose_vendor,
                parent,
                false
        ))
    }

    override fun onBindViewHolder(holder: PurposeVendorViewHolder, position: Int) {
        // The TextView is looked up again on every bind. The !! throws if the inflated layout has
        // no purposeVendorName view.
        holder.itemView.findViewById<TextView>(R.id.purposeVendorName)!!.text = this.data[position]
    }

    override fun getItemCount(): Int {
        return this.data.size
    }

    class PurposeVendorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
