/*
 * Holds what one ad row on the online ads dashboard shows: ids, category, title, price texts,
 * thumbnail, dates, statistics, options, status and selection flags. Many fields are nullable, so
 * each one may be missing for a given ad.
 */
package ad.dialogs

import app.status3.StatisticsUi
import fr.ixvator.common.android.TextResource
import dashboard.status.DashboardAdStatus
import fr.ixvator.core.ad.Ad
import insurance.state.SaleOption

/**
 * The three label resource ids have defaults that a caller can override. isSelectable and
 * isSelected are separate flags, and nothing here makes one depend on the other.
 */
internal data class DashboardOnlineAdUi(
    val listId: String?,
    val adType: String?,
    val categoryId: String,
    val categoryName: String,
    val categoryFeature: SaleOption,
    val title: String,
    // String resource ids
    val expirationIdRes: Int = 2132085114,
    val remainingValidityDays: Int?,
    val isShippable: Boolean?,
    val price: TextResource?,
    val priceWithoutTax: TextResource?,
    val thumbUrl: String?,
    val createdDateIdRes: Int = 2132085095,
    val createdDate: String?,
    val statisticsUi: StatisticsUi?,
    val countActiveOptionIdRes: Int = 2132085088,
    val countActiveOptions: Int?,
    val boostOptions: Set<BumpOptionUi>?,
    val status: DashboardAdStatus,
    val legacyAd: Ad?,
    val isSelectable: Boolean,
    val isSelected: Boolean,
    val draftId: String?,
)
