/*
 * Horizontal image pager for a listing card, built on a RecyclerView with one page per image URL.
 * init sets up the list, and bind installs an ImagesAdapter and a touch listener for the overlay
 * style. Each ImageViewHolder loads and sizes its image and shows the counter and bookmark
 * control. A bookmark click updates the shared ListingImagesModel and asks the adapter to rebind
 * that page, and the rebind is when the animation plays.
 */
package fr.ixvator.listing.ui.featured.images

import H5.h_2
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.FractionRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.y_2
import databinding.ListingImageItemBinding
import databinding.ListingImagesListBinding
import decoration.SnapViewPagerItemDecoration
import fr.ixvator.listing.R
import fr.ixvator.listing.adapter.viewHolder.ui.HorizontalFractionLinearLayoutManager
import images.ListingImagesModel
import overlay.ListingImagesTextOverlayStyle
import touch.ListingImageOnTouchListener
import x5.a_2

class ListingImagesList : ConstraintLayout {

    /**
     * Inflated with this view as parent; as a property initializer it runs before the init block,
     * which needs it.
     */
    private val binding: ListingImagesListBinding = ListingImagesListBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    init {
        binding.listingImagesList.run {
            setHasFixedSize(true)
            y_2().a(this)
            i(SnapViewPagerItemDecoration(context))
        }
        // Starts with the image_pager_item_ratio fraction; every bind call replaces the layout
        // manager with one using listing_card_item_ratio.
        setPagerItemRatio(R.fraction.image_pager_item_ratio)
    }

    private fun setPagerItemRatio(@FractionRes itemRatioResId: Int) {
        binding.listingImagesList.layoutManager = HorizontalFractionLinearLayoutManager(
            context = context,
            itemRatioResId = itemRatioResId
        )
    }

    fun bind(listingImagesTextOverlayStyle: ListingImagesTextOverlayStyle, model: ListingImagesModel) {
        with(binding.listingImagesList) {
            val imageAdapter = adapter
            // The adapter is rebuilt only when none is set or the URL list differs; with equal
            // URLs the existing adapter and its old model stay in place.
            if (imageAdapter !is ImagesAdapter || model.imageUrls != imageAdapter.model.imageUrls) {
                adapter = ImagesAdapter(model)
            }
            setOnTouchListener(ListingImageOnTouchListener(listingImagesTextOverlayStyle))
        }
        setPagerItemRatio(R.fraction.listing_card_item_ratio)
    }

    class ImageViewHolder(val binding: ListingImageItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(
            imageUrl: String?,
            position: Int,
            itemCount: Int,
            model: ListingImagesModel,
            onBookmarkClicked: (Int) -> Unit
        ) {
            val image = binding.image
            val imageLoader = a_2.a(image.context)
            val request = h_2.a_2(image.context)
            request.c = imageUrl
            request.d(image)
            imageLoader.c(request.a())
            image.layoutParams.height = model.imageHeight

            val bookmark = binding.bookmarkAnimation
            val bookmarkModel = model.bookmarkModel
            val handleBookmark = bookmarkModel.handleBookmark
            bookmark.visibility = if (handleBookmark) View.VISIBLE else View.GONE
            if (handleBookmark) {
                // bookmarkModel is shared by every page of the model, so isBookmarked is one flag
                // for the listing; the click handler below records the clicked position so the
                // rebind that follows lands here.
                if (position == bookmarkModel.itemClickedPosition) {
                    // Plays the bookmark half (0-25) or the unbookmark half (25-50), then clears the pending click
                    val isBookmarked = bookmarkModel.isBookmarked
                    val animationView = bookmark.binding.lottieAnimation
                    animationView.setMinAndMaxFrame(if (isBookmarked) 0 else 25, if (!isBookmarked) 50 else 25)
                    animationView.playAnimation()
                    // Clearing to -1 makes later rebinds of this page show the static state
                    // instead of replaying the animation.
                    bookmarkModel.itemClickedPosition = -1
                } else {
                    bookmark.setBookmarked(bookmarkModel.isBookmarked)
                }
                bookmark.setOnClickListener {
                    // The flag flips before onBookmarkClicked, so the rebind it triggers already
                    // sees the new state; false to true then plays frames 0 to 25.
                    model.bookmarkModel.isBookmarked = !model.bookmarkModel.isBookmarked
                    model.bookmarkModel.itemClickedPosition = position
                    onBookmarkClicked(position)
                }
            }

            binding.labelText.visibility = if (model.isLabelVisible) View.VISIBLE else View.GONE
            // Only the first page shows firstImageContainer.
            binding.firstImageContainer.visibility = if (position == 0) View.VISIBLE else View.GONE

            val counter = binding.imageCounter
            counter.visibility = View.VISIBLE
            if (counter.visibility == View.VISIBLE) {
                // With 0 or 1 items the counter is just "1"; otherwise a string resource is
                // formatted with the 1-based position and the count, so index 2 of 5 gives
                // arguments 3 and 5.
                counter.text = if (itemCount in 0..1) {
                    "1"
                } else {
                    binding.root.context.resources.getString(2132086622, position + 1, itemCount)
                }
            }
        }
    }

    class ImagesAdapter(val model: ListingImagesModel) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * An empty URL list becomes one null entry, so the pager always has at least one page and
         * onBind receives a null URL for it.
         */
        private val imageUrls: List<String?> = if (model.imageUrls.isEmpty()) listOf(null) else model.imageUrls.toList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            ImageViewHolder(ListingImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = imageUrls.count()

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val imageHolder = holder as ImageViewHolder
            val url = imageUrls[position]
            val size = imageUrls.count()
            imageHolder.onBind(
                imageUrl = url,
                position = position,
                itemCount = size,
                model = model
            ) { clickedPosition ->
                if (itemCount > 0) {
                    notifyItemChanged(clickedPosition)
                }
            }
        }
    }
}
