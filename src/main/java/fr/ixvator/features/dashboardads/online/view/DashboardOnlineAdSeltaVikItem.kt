/*
 * Card that shows one real-estate online ad as a default ad header followed by an expandable area
 * holding a two-page pager with a page indicator. The binding and the pager adapter are created
 * once per view, and the init block wires them together. Each call to bind pushes a new ad model
 * into the header and the pager and replaces the pager's CTA callback, so a reused card always
 * reports clicks for the ad it last bound. Whether the pager area shows depends on the ad's
 * selectable flag.
 */
package fr.ixvator.features.dashboardads.online.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import fr.ixvator.common.android.extensions.rippleResource
import fr.ixvator.features.dashboardads.databinding.DashboardAdsOnlineItemSeltaVikBinding
import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdUi
import fr.ixvator.features.dashboardads.online.view.pager.DashboardOnlineAdItemPagerAdapter
import fr.ixvator.features.dashboardads.online.view.realestate.DashboardOnlineAdSeltaVikItemPagerPageOne
import fr.ixvator.features.dashboardads.online.view.realestate.DashboardOnlineAdSeltaVikItemPagerPageTwo

class DashboardOnlineAdSeltaVikItem : CardView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Inflated and attached to this card as the view is built, before the init block runs, so the
     * init block can use the views.
     */
    private val binding: DashboardAdsOnlineItemSeltaVikBinding =
        DashboardAdsOnlineItemSeltaVikBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The page order here sets the pager order: page one comes before page two.
     */
    private val viewPagerAdapter: DashboardOnlineAdItemPagerAdapter = DashboardOnlineAdItemPagerAdapter(
        listOf(
            DashboardOnlineAdSeltaVikItemPagerPageOne(),
            DashboardOnlineAdSeltaVikItemPagerPageTwo()
        )
    )

    init {
        // Fills the parent's width and wraps its content height, whatever layout params the caller
        // had.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        foreground =
            ContextCompat.getDrawable(context, context.theme.rippleResource())
        binding.extendedCardViewPager.adapter = viewPagerAdapter
        // The adapter is assigned first, so the indicator is wired to a pager that already has its
        // pages.
        binding.extendedCardViewPagerIndicator.setupWithViewPager(binding.extendedCardViewPager)
    }

    fun bind(
        adModel: DashboardOnlineAdUi.DashboardOnlineAdRealEstateLocationsUi
    ) {
        binding.dashboardOnlineDefaultAdItem.bind(context, adModel)

        // The pager area is hidden while the ad is selectable and shown otherwise.
        binding.extendedCardContainer.isVisible = !adModel.isSelectable
        // Reassigned on every bind, so the callback carries the current ad's listId and not a
        // previously bound one.
        viewPagerAdapter.onCtaClicked = {
            adModel.onSeltaVikCtaClickedListener(adModel.listId)
        }
        viewPagerAdapter.populate(adModel.dashboardOnlineAdSeltaVikItemPagerUiModel)
    }
}
