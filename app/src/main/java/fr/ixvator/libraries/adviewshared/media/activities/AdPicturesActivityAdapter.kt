/*
 * Shows a fixed list of picture strings as inflated item views, binding each string into an
 * AdPicturesViewHolder and forwarding item clicks to an optional listener.
 */
package fr.ixvator.libraries.adviewshared.media.activities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.features.adview.databinding.AdviewPicturesActivityItemBinding

/**
 * A custom adapter for displaying a list of pictures in a recycler view.
 */
class AdPicturesActivityAdapter(private val pictures: List<String>) :
    RecyclerView.Adapter<AdPicturesViewHolder>() {

    /**
     * Read when a click fires rather than at bind time, so a listener set after binding still
     * takes effect, and while it is null clicks do nothing.
     */
    var listener: AdPicturesListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdPicturesViewHolder {
        val adPicturesViewHolderBinding = AdviewPicturesActivityItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AdPicturesViewHolder(adPicturesViewHolderBinding)
    }

    override fun getItemCount() = pictures.size

    override fun onBindViewHolder(holder: AdPicturesViewHolder, position: Int) {
        holder.bind(pictures[position])
        holder.itemView.setOnClickListener {
            // Hands the host the full list and the clicked index.
            listener?.onPictureClick(pictures, position)
        }
    }
}
