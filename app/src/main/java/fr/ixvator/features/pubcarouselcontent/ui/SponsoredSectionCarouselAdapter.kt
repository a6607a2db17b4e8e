package fr.ixvator.features.pubcarouselcontent.ui

import android.graphics.drawable.Drawable
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import fr.ixvator.features.pubcarouselcontent.R
import fr.ixvator.features.pubcarouselcontent.databinding.PubcarouselcontentCellBinding
import fr.ixvator.features.pubcarouselcontent.ui.SponsoredSectionCarouselAdapter.SponsoredSectionCarouselViewHolder
import fr.ixvator.libraries.pubsponsoredviews.ui.sections.carousel.CarouselPosition
import fr.ixvator.libraries.pubsponsoredviews.ui.sections.carousel.CarouselSection

/**
 * Adapter to display sponsored section views inside a layout
 */
internal class SponsoredSectionCarouselAdapter : ListAdapter<List<View>, SponsoredSectionCarouselViewHolder>(ItemDiffCallback) {
    // Drawable that encloses the card that is currently visible on the screen
    private var mainDrawable: Drawable? = null
    /**
     * Both drawables are loaded once and then reused for every card that gains or loses the
     * highlight.
     */
    private var defaultDrawable: Drawable? = null
    /**
     * The card currently highlighted, kept so its style can be reset when another card becomes
     * first.
     */
    private var lastVisibleItem: View? = null
    private var currentItemDisplayed: View? = null

    /**
     * When scrolling, highlights the card that has become the first visible one
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Runs on every scroll step, so the styles are only swapped when the first child actually
        // changes.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager

            // Child 0 is the first view attached to the layout, which may be partly scrolled off
            // screen, not necessarily the most visible card.
            if (currentItemDisplayed != linearLayoutManager.getChildAt(0)) {
                // update the current shown item
                currentItemDisplayed = linearLayoutManager.getChildAt(0)

                // Reset the previous card to the outlined style before the highlight moves,
                // otherwise two cards would stay shadowed.
                var drawable = getDefaultDrawable(recyclerView.context)
                drawable?.also { lastVisibleItem?.apply {
                    // change the last visible item style so that it appears like the others
                    background = it
                    // Elevation is cleared along with the background so only the highlighted card
                    // casts a shadow.
                    elevation = 0F
                }}

                // update the last visible item
                lastVisibleItem = currentItemDisplayed

                // Apply the shadowed style to the new first card; if the drawable cannot be loaded
                // the card keeps its current look.
                drawable = getMainDrawable(recyclerView.context)
                drawable?.also { lastVisibleItem?.apply {
                    // change main drawable
                    background = it
                    // change shadow
                    elevation = 8F
                }}
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SponsoredSectionCarouselViewHolder {
        val binding = PubcarouselcontentCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // show some space before and after the element to show that there are other cards to the left and
        // to the right
        binding.content.apply {
            // Cards take 85% of the parent width so neighbours peek in; a parent not yet measured
            // gives width 0.
            val widthPane = parent.measuredWidth * 0.85f
            layoutParams.width = widthPane.toInt()
        }
        return SponsoredSectionCarouselViewHolder(binding)
    }

    /**
     * The listener is added on each attach and removed on detach.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(scrollListener)
    }

    /**
     * Each item is a list of one or two section views that are moved into the cell at bind time.
     */
    override fun onBindViewHolder(holder: SponsoredSectionCarouselViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Returns the [Drawable] to use for the last visible item if this one is not the main
     */
    private fun getDefaultDrawable(context: Context): Drawable? {
        if (defaultDrawable == null) {
            defaultDrawable = AppCompatResources.getDrawable(
                context,
                R.drawable.pubcarouselcontent_background_outlined_light_full_rounded
            )
        }
        return defaultDrawable
    }

    /**
     * Returns the [Drawable] to use for the main visible item
     */
    private fun getMainDrawable(context: Context): Drawable? {
        if (mainDrawable == null) {
            mainDrawable = AppCompatResources.getDrawable(
                context,
                R.drawable.pubcarouselcontent_background_shadowed_rounded
            )
        }
        return mainDrawable
    }

    class SponsoredSectionCarouselViewHolder(private val container: PubcarouselcontentCellBinding) :
        RecyclerView.ViewHolder(container.root) {

        /**
         * Add into the root frame all the views necessary for a sponsored card
         */
        fun bind(carouselViews: List<View>) {
            // Holders are recycled, so views from the previous item are cleared before new ones
            // are added.
            removeAllViews()
            container.root.visibility = View.VISIBLE
            // depending on views size, we'll display views differently
            when (carouselViews.size) {
                // A single view fills the whole card.
                1 -> {
                    addView(carouselViews.first(), CarouselPosition.FULL)
                }
                // With two views the first goes on top and the second below, so list order decides
                // placement.
                2 -> {
                    val topView = carouselViews.first()
                    val bottomView = carouselViews.last()

                    addView(topView, CarouselPosition.TOP)
                    addView(bottomView, CarouselPosition.BOTTOM)
                }
                else -> {
                    // hide item if we have no element or more than two elements
                    container.root.visibility = View.GONE
                }
            }
        }

        /**
         * Only the inner content frame is cleared; the root and its visibility are left as they
         * are.
         */
        private fun removeAllViews() {
            container.content.removeAllViews()
        }

        /**
         * Views that are not CarouselSection are still added, just without position-specific
         * layout.
         */
        private fun addView(view: View, carouselPosition: CarouselPosition) {
            (view.parent as? ViewGroup)?.removeView(view)
            container.content.addView(view)
            (view as? CarouselSection)?.initUi(carouselPosition)
        }
    }
}
