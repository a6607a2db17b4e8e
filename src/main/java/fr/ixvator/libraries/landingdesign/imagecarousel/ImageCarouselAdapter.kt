/*
 * Backs the carousel's RecyclerView with a mutable list of ImageModel, one item layout per image.
 * update clears the list, copies the new images in and signals a full data change. Each bind
 * passes the adapter's current click callback to the holder, which sets the row's click handler,
 * image and title.
 */
package fr.ixvator.libraries.landingdesign.imagecarousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.landingdesign.databinding.LandingImageItemBinding
import fr.ixvator.libraries.landingdesign.model.ImageModel
import fr.ixvator.listing.extensions.bindListingCover
import fr.ixvator.listing.extensions.getAdThumbnailPlaceHolderUrl

/**
 * Adapter used to populate and display images within carousel.
 */
internal class ImageCarouselAdapter(
    private val items: MutableList<ImageModel> = mutableListOf()
) : RecyclerView.Adapter<ImageCarouselAdapter.ImageCarouselViewHolder>() {

    /**
     * Null until setImageClickListener is called; rows bound while it is null ignore clicks,
     * because the holder invokes it with ?.
     */
    private var onItemClicked: ((ImageModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageCarouselViewHolder {
        // attachToParent is false because the RecyclerView attaches the item view itself.
        val binding = LandingImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageCarouselViewHolder(binding)
    }

    fun update(images: List<ImageModel>) {
        items.clear()
        items.addAll(images)
        // No per-item diff, so every visible row is rebound and no item animations run.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ImageCarouselViewHolder, position: Int) {
        // Hands over the callback as it is at bind time, not a live reference to the field.
        holder.bind(items[position], onItemClicked)
    }

    fun setImageClickListener(imageClickListener: (ImageModel) -> Unit) {
        onItemClicked = imageClickListener
    }

    /**
     * ViewHolder controlling single image item within carousel.
     *
     * @property binding Matching item layout binding.
     */
    internal class ImageCarouselViewHolder(
        private val binding: LandingImageItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Computed once per holder when it is created and reused on every later bind.
         */
        private val defaultImageUrl: String = getAdThumbnailPlaceHolderUrl(itemView.context)

        /**
         * Method responsible for binding data to view.
         *
         * @param model Data to be shown by this holder
         * @param onItemClicked callback when item is clicked.
         */
        internal fun bind(model: ImageModel, onItemClicked: ((ImageModel) -> Unit)?) {
            // Replacing the listener on every bind keeps a recycled holder from reporting the
            // model it showed before.
            itemView.setOnClickListener {
                onItemClicked?.invoke(model)
            }
            with(binding) {
                // Every image uses the Divers category id and the placeholder URL, whatever its
                // model holds; only the thumbnail URL comes from model.url.
                imageThumb.bindListingCover(
                    adCategoryId = CategoryId.Divers.toString(),
                    defaultUrl = defaultImageUrl,
                    thumbUrl = model.url.toString(),
                )
                imageTitle.text = model.title
            }
        }
    }
}
