package fr.ixvator.features.mapsearch.ui

import androidx.viewpager2.widget.ViewPager2
import fr.ixvator.features.mapsearch.R
import fr.ixvator.features.mapsearch.model.SearchResultsModel

/**
 * Notifies the page selection, unless the next selection was asked to be ignored.
 *
 * @param pager The view pager to which this callback belongs.
 * @param adapter The adapter from which [SearchResultsModel.Ad] content will be retrieved.
 * @param onPageSelected Invoked when a new page is selected, with whether a pin selection should be requested.
 */
class PageSelectionCallback(
    private val pager: ViewPager2,
    private val adapter: SearchResultsAdapter,
    private val onPageSelected: (
        indexedAd: IndexedValue<SearchResultsModel.Ad>,
        shouldRequestPinSelection: Boolean,
    ) -> Unit
) : ViewPager2.OnPageChangeCallback() {
    /** Indicates whether the current scroll was started by the user dragging. */
    private var scrollInitiatedByDrag: Boolean = false

    /**
     * Ignores the selection of the next page, ie stops the selection from being notified.
     *
     * @param ignore `true` will discard next selection, `false` otherwise.
     */
    fun ignoreNextPageSelection(ignore: Boolean) {
        // Stored as a view tag so the flag lives with the pager itself.
        pager.setTag(ignoreNextPageSelectionTag, ignore)
    }

    override fun onPageSelected(position: Int) {
        // The flag is consumed by one selection, so only the very next selection is skipped.
        if (pager.getTag(ignoreNextPageSelectionTag) == true) {
            pager.setTag(ignoreNextPageSelectionTag, null)
            return // Do nothing.
        }

        // Positions without a matching item are ignored silently.
        val item = adapter.findItem(position) ?: return
        // Pin selection is requested only when the change did not come from a user drag, such as a
        // programmatic scroll.
        onPageSelected(IndexedValue(position, item.ad), !scrollInitiatedByDrag)
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)

        when (state) {
            // The drag flag holds until the pager settles, covering the selection that happens
            // mid-fling.
            ViewPager2.SCROLL_STATE_DRAGGING -> scrollInitiatedByDrag = true
            ViewPager2.SCROLL_STATE_IDLE -> scrollInitiatedByDrag = false
            else -> state.toString() // Do nothing.
        }
    }

    companion object {
        private val ignoreNextPageSelectionTag = R.id.mapsearch_ignore_next_page_selection_tag
    }
}
