package fr.ixvator.features.searchresultmainlistinglegacy

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.SearchListingAdapter
import fr.ixvator.listing.adapter.ViewHolderSize
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.adapter.viewHolder.core.renderer.AbstractViewHolderRenderer
import fr.ixvator.listing.adapter.viewHolder.core.renderer.BlockViewType
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.listingmodel.SearchBlockUIModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchListingHorizontalMarginItemDecorationTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private val twoColumns = object : AbstractViewHolderRenderer() {
        override fun createViewHolder(
            parent: ViewGroup,
            categoryId: String,
            listingType: ListingType,
            orientation: Int,
            isTablet: Boolean,
            viewType: BlockViewType,
        ): AbstractListingViewHolder = object : AbstractListingViewHolder(
            View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100) },
        ) {
            override fun bind(blockUIModel: BlockUIModel, index: Int, onListingItemClickListener: OnListingItemClickListener) = Unit
        }

        override fun getViewHolderSize(blockModel: BlockUIModel, listingType: ListingType, orientation: Int, index: Int) =
            if (blockModel is SearchBlockUIModel.FeaturedAdBlockUIModel) ViewHolderSize.FULL_LINE_SPAN_SIZE else ViewHolderSize.DEFAULT_SPAN_SIZE

        override fun getColumns(listingType: ListingType): Int = 2
    }

    private val noClicks = object : OnListingItemClickListener {
        override fun onContainerClick(blockUIModel: BlockUIModel, index: Int) = Unit
        override fun onBookmarkClick(isBookmarked: Boolean, blockUIModel: BlockUIModel, index: Int, view: View) = Unit
    }

    @Test
    fun `only the outer side of the outer columns gets the spacing, featured ads get none`() {
        val listing = SearchListingAdapter(twoColumns, "2", ListingType.MOSAIC, 1, false, noClicks)
        listing.submitList(
            listOf(
                SearchBlockUIModel.FeaturedAdBlockUIModel(1L, null, false),
                SearchBlockUIModel.AdBlockUIModel(2L, "ad", false),
                SearchBlockUIModel.AdBlockUIModel(3L, "ad", false),
                SearchBlockUIModel.AdBlockUIModel(4L, "ad", false),
            ),
        )
        val spacingRes = android.R.dimen.app_icon_size
        val spacing = activity.resources.getDimensionPixelSize(spacingRes)
        val decoration = SearchListingHorizontalMarginItemDecoration(activity, spacingRes)
        val recyclerView = RecyclerView(activity).apply {
            layoutManager = GridLayoutManager(activity, 2)
            adapter = ConcatAdapter(listing)
            measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1000, 2000)
        }

        val offsets = (0 until recyclerView.childCount).map { index ->
            Rect().also { decoration.getItemOffsets(it, recyclerView.getChildAt(index), recyclerView, RecyclerView.State()) }
        }

        assertEquals(
            listOf(Rect(0, 0, 0, 0), Rect(spacing, 0, 0, 0), Rect(0, 0, spacing, 0), Rect(spacing, 0, 0, 0)),
            offsets,
        )
    }
}
