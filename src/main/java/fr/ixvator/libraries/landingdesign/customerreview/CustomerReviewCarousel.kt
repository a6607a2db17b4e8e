/*
 * Shows a titled, horizontally scrolling carousel of customer review cards with dot indicators
 * underneath. Every constructor inflates the layout and then runs bindLayout, which wires the
 * RecyclerView once: a start-aligned snap helper, a single-row Flexbox layout manager, a dot
 * decoration sharing that same manager, the adapter and a touch listener that forwards taps to the
 * root. populate can then be called any number of times; it sets the title and background and
 * replaces the adapter's reviews. The adapter is created with the view and kept for its lifetime,
 * so updates go through the same instance the RecyclerView holds.
 */
package fr.ixvator.libraries.landingdesign.customerreview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import fr.ixvator.common.android.ui.recyclerviews.StartLinearSnapHelper
import fr.ixvator.listing.adapter.viewHolder.ui.TapForwardedToTarget
import fr.ixvator.libraries.landingdesign.databinding.LandingCustomerReviewCarouselBinding
import fr.ixvator.libraries.landingdesign.model.CustomerReviewCarouselModel

class CustomerReviewCarousel : ConstraintLayout {

    private val binding: LandingCustomerReviewCarouselBinding
    private val carouselAdapter = CustomerReviewCarouselAdapter()

    constructor(context: Context) : super(context) {
        binding = LandingCustomerReviewCarouselBinding.inflate(
            LayoutInflater.from(context),
            this
        )
        bindLayout()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = LandingCustomerReviewCarouselBinding.inflate(LayoutInflater.from(context), this)
        bindLayout()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LandingCustomerReviewCarouselBinding.inflate(LayoutInflater.from(context), this)
        bindLayout()
    }

    /**
     * Replaces all reviews each call; the dot row is redrawn from the adapter's new item count.
     */
    fun populate(model: CustomerReviewCarouselModel) {
        binding.run {
            carouselTitle.text = model.title
            root.setBackgroundColor(model.backgroundColor)
        }
        carouselAdapter.update(model.reviews)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindLayout() {
        binding.carouselRecyclerView.run {
            // Scroll with leftside alignment
            val snapHelper = StartLinearSnapHelper()
            snapHelper.attachToRecyclerView(this)

            val flexboxLayoutManager = createFlexboxLayoutManager(this@run)
            layoutManager = flexboxLayoutManager
            // Passing flexboxLayoutManager lets the decoration find the first visible card on the
            // manager the RecyclerView actually uses.
            addItemDecoration(DotIndicatorDecoration(context, flexboxLayoutManager))
            // The RecyclerView's size may change as reviews of different lengths are loaded.
            setHasFixedSize(false)
            adapter = carouselAdapter

            // Taps on the cards are forwarded to the root view
            setOnTouchListener(TapForwardedToTarget(binding.root))
        }
    }

    /**
     * NOWRAP keeps every card on one row so the list scrolls sideways, and STRETCH gives cards on
     * that row the same height.
     */
    private fun createFlexboxLayoutManager(recyclerView: RecyclerView) =
        FlexboxLayoutManager(recyclerView.context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.NOWRAP
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.STRETCH
        }
}
