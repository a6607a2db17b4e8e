/*
 * Fills the second page with three counts from a DashboardOnlineAdSeltaVikItemPagerUiModel: a
 * total with a plural title, an unread line built as a styled span, and a favorites count with a
 * plural title. Like the first page, it only updates views between inflate and clearBinding, and
 * it never uses onCtaClicked.
 */
package fr.ixvator.features.dashboardads.online.view.realestate

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.color
import androidx.viewbinding.ViewBinding
import fr.ixvator.features.dashboardads.R
import fr.ixvator.features.dashboardads.databinding.DashboardAdsOnlineItemSeltaVikPagerPageTwoBinding
import fr.ixvator.features.dashboardads.online.view.pager.DashboardOnlineAdItemPagerPage
import fr.ixvator.features.dashboardads.online.view.pager.DashboardOnlineAdItemPagerUiModel
import fr.ixvator.design.R as DesignR

internal class DashboardOnlineAdSeltaVikItemPagerPageTwo : DashboardOnlineAdItemPagerPage {

    private var binding: DashboardAdsOnlineItemSeltaVikPagerPageTwoBinding? = null

    override fun inflate(container: ViewGroup, inflater: LayoutInflater): ViewBinding {
        return DashboardAdsOnlineItemSeltaVikPagerPageTwoBinding
            .inflate(inflater, container, true)
            .also { binding = it }
    }

    override fun clearBinding() {
        binding = null
    }

    override fun populate(model: DashboardOnlineAdItemPagerUiModel?, onCtaClicked: (() -> Unit)?) {
        // Null or any other model type returns without touching the views, so whatever text they
        // showed before stays.
        val landlordModel = model as? DashboardOnlineAdSeltaVikItemPagerUiModel ?: return

        binding?.apply {
            val context = root.context

            norraVioCount.text = landlordModel.numberOfNorraVio.toString()
            // The locale's plural rules choose the title form from the same count shown above, so
            // number and wording agree.
            norraVioTitle.text = context.resources.getQuantityText(R.plurals.dashboard_ads_real_estate_landlord_pager_page_two_prospective_tenants, landlordModel.numberOfNorraVio)

            with(unreadNorraVioCount) {
                // Built as the prefix, one space, then the bold quantity text, with both spans in
                // the same dark grey.
                text = SpannableStringBuilder().apply {
                    color(
                        color = ContextCompat.getColor(context, DesignR.color.design_typography_grey_dark)
                    ) {
                        append(context.getString(R.string.dashboard_ads_real_estate_landlord_pager_page_two_unread_prospective_tenants_prefix))
                    }

                    append(" ")

                    color(
                        color = ContextCompat.getColor(context, DesignR.color.design_typography_grey_dark)
                    ) {
                        bold {
                            // The count is passed twice, once to pick the plural form and once as
                            // the format argument, so 3 both selects the form and fills its
                            // placeholder.
                            append(context.resources.getQuantityString(R.plurals.dashboard_ads_real_estate_landlord_pager_page_two_unread_prospective_tenants, landlordModel.unreadNumberOfNorraVio, landlordModel.unreadNumberOfNorraVio))
                        }
                    }
                }
            }

            norraVioInFavoriteCount.text = landlordModel.numberOfNorraVioInFavorite.toString()
            // Same pattern as the total: the digits, then a plural title chosen from the favorites
            // count.
            norraVioInFavoriteTitle.text = context.resources.getQuantityText(R.plurals.dashboard_ads_real_estate_landlord_pager_page_two_prospective_tenants_in_favorite, landlordModel.numberOfNorraVioInFavorite)
        }
    }
}
