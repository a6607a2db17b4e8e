/*
 * Renders one job ad row from an AdUiModel into the inflated result-cell binding, and
 * JobListingAdapter creates it through the parent-based constructor. bind sets the visibility and
 * text of each view, then passes the new-badge shine and the bookmark toggle to private helpers.
 * RecyclerView reuses holders, so each bind must rewrite every view it touches.
 */
package fr.ixvator.libraries.listing.job

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import fr.ixvator.common.android.toString
import fr.ixvator.libraries.listing.job.databinding.ListingJobSearchResultCellBinding
import fr.ixvator.listing.extensions.setupMaskAlreadySeen
import fr.ixvator.listing.ui.getTopAdDrawable
import fr.ixvator.listing.ui.setUrgentStyle

class JobViewHolder(private val binding: ListingJobSearchResultCellBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The inflated view is not attached to the parent (false), because RecyclerView attaches item
     * views itself.
     */
    internal constructor(parent: ViewGroup) : this(
        ListingJobSearchResultCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    /**
     * The layout resource id serves as the view type, so the adapter can match it in
     * onCreateViewHolder without a separate constant.
     */
    companion object {
        /**
         * The viewType.
         */
        val viewType: Int = R.layout.listing_job_search_result_cell
    }

    fun bind(model: AdUiModel) {
        val context = itemView.context

        with(binding) {
            with(employerImage) {
                load(model.coverUrl) {
                    placeholder(fr.ixvator.listing.R.drawable.listing_place_holder)
                    transformations(listOf(RoundedCornersTransformation(root.context.resources.getDimension(fr.ixvator.design.R.dimen.design_shape_extra_small))))
                }
            }

            alu.isVisible = model.isFeatured
            root.isActivated = model.isFeatured

            topAd.isVisible = model.isTopAd
            topAd.background = context.getTopAdDrawable()

            // When hidden, the urgent icon keeps its space on featured rows (INVISIBLE) and
            // collapses on other rows (GONE).
            if (model.isFeatured) {
                urgent.isInvisible = !model.isUrgentIconVisible
            } else {
                urgent.isVisible = model.isUrgentIconVisible
            }
            urgent.setUrgentStyle()

            isEasyApply.isVisible = model.isEasyApply

            // isNew is evaluated at bind time, so the 24-hour cutoff is recomputed on each bind,
            // and a visible badge starts the shine.
            isNewClassifiedShine.isVisible = model.isNew.invoke()
            if (isNewClassifiedShine.isVisible) shineAnimation()

            title.text = model.title
            contractType.text = context.getString(
                fr.ixvator.listing.R.string.listing_job_type_contract,
                model.jobContract
            )
            contractType.isVisible = model.jobContract.isNotBlank()
            localisation.text = model.localisation?.let { it.toString(context.resources) }

            if (!model.isTopAd) {
                this.datePublication.text = model.formattedDate
            }
            this.datePublication.isVisible = !model.isTopAd
            // Top ads never show the new badge.
            this.isNewClassifiedShine.isVisible = isNewClassifiedShine.isVisible && !model.isTopAd
            employerName.text = model.employerName

            root.setupMaskAlreadySeen(model.isSeen)
            setupBookmarkAnimation(model)
            root.setOnClickListener { model.onAddClick() }
        }
    }

    /**
     * Property initialisers run at construction, so this is set before any bind call even though
     * it is declared after bind.
     */
    private val shineOnNewBadge: View = binding.shine

    private fun shineAnimation() {
        val shineAnimation: Animation = AnimationUtils.loadAnimation(
            itemView.context,
            R.anim.listing_job_job_listing_left_right
        )

        // The shine view is visible only while the animation runs, and the listener hides it again
        // when the animation ends.
        shineOnNewBadge.isVisible = true
        shineOnNewBadge.startAnimation(shineAnimation)
        shineAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                shineOnNewBadge.isVisible = false
            }

            override fun onAnimationRepeat(animation: Animation?) = Unit
            override fun onAnimationStart(animation: Animation?) = Unit
        })
    }

    /**
     * The bookmark view is hidden unless handleBookmark is set. When it is set, the initial state
     * comes from the model, and each click toggles the model, animates and reports the new state.
     */
    private fun setupBookmarkAnimation(listingAdUiModel: AdUiModel) {
        with(binding.bookmarkImageAnimation) {
            val handleBookmark = listingAdUiModel.bookmarkModel.handleBookmark
            isVisible = handleBookmark
            if (handleBookmark) {
                isBookmarked = listingAdUiModel.bookmarkModel.isBookmarked
                setOnClickListener {
                    // The value returned by toggle drives both the animation and the callback, so
                    // the two agree.
                    val bookmarked = listingAdUiModel.bookmarkModel.toggle()

                    playAnimation(bookmarked)

                    listingAdUiModel.onBookmarkClick(bookmarked)
                }
            }
        }
    }
}
