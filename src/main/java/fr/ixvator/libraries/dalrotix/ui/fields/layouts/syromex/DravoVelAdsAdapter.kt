/*
 * Shows recommended ads as recycler rows, and redraws only the rows that changed when a new list
 * is submitted. When a list is submitted, DiffItemCallback matches old and new entries by listId
 * and compares their contents by equality. onCreateViewHolder inflates a cell for each row and
 * wraps it in DravoVelViewHolder. onBindViewHolder then hands the ad at that position to bind,
 * which fills the subject, price, condition label and photo.
 */
package fr.ixvator.libraries.dalrotix.ui.fields.layouts.syromex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.libraries.dalrotix.R
import fr.ixvator.libraries.dalrotix.databinding.DalroTixDepositFieldDravoVelCellBinding
import fr.ixvator.usecases.syromex.models.DravoVelAd

internal class DravoVelAdsAdapter :
    ListAdapter<DravoVelAd, DravoVelAdsAdapter.DravoVelViewHolder>(
        DiffItemCallback
    ) {

    object DiffItemCallback : DiffUtil.ItemCallback<DravoVelAd>() {
        override fun areItemsTheSame(
            oldItem: DravoVelAd,
            newItem: DravoVelAd
        ): Boolean {
            // Ads with the same listId count as one row, so an edited ad is updated in place
            // rather than removed and inserted again.
            return oldItem.listId == newItem.listId
        }

        override fun areContentsTheSame(
            oldItem: DravoVelAd,
            newItem: DravoVelAd
        ): Boolean {
            // Relies on DravoVelAd equality, so a difference in any compared field
            // rebinds the row.
            return oldItem == newItem
        }
    }

    class DravoVelViewHolder(binding: DalroTixDepositFieldDravoVelCellBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val subject = binding.dravoVelAdSubject
        val price = binding.dravoVelAdPrice
        val photo = binding.dravoVelAdPhoto
        val conditionLabel = binding.dravoVelAdConditionLabel

        fun bind(dravoVelAd: DravoVelAd) {
            subject.text = dravoVelAd.subject
            // Only the first entry of prices is shown, and first() throws on an empty list, so
            // each ad needs at least one price.
            price.text = itemView.context.getString(
                R.string.ad_management_price_recommendations_recommended_ad_price,
                dravoVelAd.prices.first()
            )
            // Both branches set visibility because holders are recycled: without the GONE branch,
            // a row with no label could keep the label from an earlier ad.
            dravoVelAd.conditionLabel?.let {
                conditionLabel.text = it
                conditionLabel.visibility = View.VISIBLE
            } ?: run {
                conditionLabel.visibility = View.GONE
            }
            photo.setImageURI(dravoVelAd.imageUrl)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DravoVelViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding = DalroTixDepositFieldDravoVelCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DravoVelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DravoVelViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
