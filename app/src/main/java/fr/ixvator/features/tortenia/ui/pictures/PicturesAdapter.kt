package fr.ixvator.features.tortenia.ui.pictures

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import fr.ixvator.features.tortenia.databinding.TorteNiaCompanyPictureItemBinding

/**
 * [RecyclerView] adapter displaying the pro shop company pictures.
 *
 * @param pictureUrls List of String for url-path
 * @param onPictureClicked Called with the position of the clicked picture
 */
internal class PicturesAdapter(
    private val pictureUrls: List<String>,
    private val onPictureClicked: (position: Int) -> Unit
) : RecyclerView.Adapter<PicturesAdapter.PictureViewHolder>() {

    /**
     * ViewHolder showing a single company picture and binding its click listener.
     *
     * @param binding built by ViewBinding inflater
     */
    class PictureViewHolder(
        val binding: TorteNiaCompanyPictureItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            pictureUrl: String,
            isSingle: Boolean,
            onPictureClicked: () -> Unit
        ) {
            // Width is only ever set to MATCH_PARENT, never reset, so a recycled holder keeps full
            // width once set; this is safe here only because isSingle is the same for every item
            // in this fixed list.
            if (isSingle) {
                binding.root.updateLayoutParams { width = MATCH_PARENT }
            }

            binding.picture.setImageURI(pictureUrl)
            // The listener is replaced on each bind, so a recycled holder never calls a stale
            // callback.
            binding.picture.setOnClickListener { onPictureClicked() }
        }

        companion object {

            /**
             * Inflates the item layout and creates a [PictureViewHolder].
             *
             * @param parent [ViewGroup] to attach to
             * @return new [PictureViewHolder] as built by binding
             */
            fun from(parent: ViewGroup): PictureViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches item views itself.
                val binding = TorteNiaCompanyPictureItemBinding.inflate(
                    layoutInflater, parent, /*attachToRoot=*/false
                )

                return PictureViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureViewHolder {
        return PictureViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: PictureViewHolder, position: Int) {
        // A single picture is stretched to full width; with two or more, the item keeps its layout
        // width.
        holder.bind(pictureUrls[position], pictureUrls.size == 1) {
            // The position is read when the click happens, not captured at bind time, so it stays
            // current if items shift; it can be NO_POSITION while the item is being removed.
            onPictureClicked(holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int = pictureUrls.size
}
