package fr.ixvator.features.dashboardads.online.view.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Each page holds one binding at a time, so each position maps to a single live view.
 */
internal class DashboardOnlineAdItemPagerAdapter(private val pages: List<DashboardOnlineAdItemPagerPage>) : PagerAdapter() {

    /**
     * When the user clicks on the main action button, this listener is called.
     */
    var onCtaClicked: (() -> Unit)? = null

    /** The ui model to populate each page. */
    private var uiModel: DashboardOnlineAdItemPagerUiModel? = null

    override fun getCount() = pages.size

    /**
     * instantiateItem returns the page root view itself as the key, so comparing the view with
     * that key is enough.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)

        val binding = pages[position].inflate(container, inflater)

        // If populate has not run yet, the page stays empty until a model arrives and is pushed
        // through its binding.
        uiModel?.let {
            pages[position].populate(it, onCtaClicked)
        }

        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        pages[position].clearBinding()
        container.removeView(obj as View)
    }

    /**
     * Populate all pages with the given UI model, and keep it in memory for later binding when
     * inflation reach out trough [instantiateItem].
     */
    fun populate(model: DashboardOnlineAdItemPagerUiModel?) {
        uiModel = model
        // Pages not yet inflated have no binding and ignore this call; they pick up uiModel later
        // in instantiateItem.
        pages.forEach { it.populate(model, onCtaClicked) }
    }
}
