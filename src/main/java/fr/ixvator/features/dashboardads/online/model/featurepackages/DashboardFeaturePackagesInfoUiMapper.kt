/*
 * Turns the use-case feature package summary into dashboard UI state, made of slot counters for
 * the card plus a modal model. mapToUi reads the continuous top ad counts directly from quaveZa
 * and sums the visibility package counts, then calls toModal to build the modal's two slots. Each
 * visibility package entry goes through toVisibilityPackage, which picks the icon, title and
 * detail strings by subtype and drops subtypes it does not match. These functions keep no state,
 * so they can be called in any order.
 */
package fr.ixvator.features.dashboardads.online.model.featurepackages

import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.bump
import com.fenlelia.spark.icons.highlight
import com.fenlelia.spark.icons.topAd
import fr.ixvator.features.dashboardads.R
import fr.ixvator.usecases.dashboardads.model.DashboardFeaturePackageInfo
import fr.ixvator.usecases.dashboardads.model.DashboardFeaturePackagesInfo

/**
 * A missing quaveZa gives 0 for both continuous top ad counters instead of null. onShowMoreInfo is
 * handed to the UI model unchanged.
 */
fun DashboardFeaturePackagesInfo.mapToUi(
    onShowMoreInfo: () -> Unit
): DashboardFeaturePackagesInfoUi = DashboardFeaturePackagesInfoUi(
    totalContTopAdSlots = quaveZa?.totalSlots ?: 0,
    activeContTopAdSlots = quaveZa?.activeSlots ?: 0,
    totalVisibilityPackagesSlots = getTotalVisibilityPackageSlots(),
    activeVisibilityPackagesSlots = getActiveVisibilityPackageSlot(),
    packagesModal = toModal(),
    onShowMoreInfo = onShowMoreInfo
)

/**
 * Sums totalSlots over every entry in visibilityPackages, including entries that
 * toVisibilityPackage maps to null, so this total can differ from what the modal list shows. For
 * example, entries with 3 and 2 slots give 5, and an empty list gives 0.
 */
fun DashboardFeaturePackagesInfo.getTotalVisibilityPackageSlots(): Long {
    return visibilityPackages.sumOf { it.totalSlots }
}

/**
 * Uses the same summing rule as the total, applied to activeSlots; active counts of 1 and 0 give
 * 1.
 */
fun DashboardFeaturePackagesInfo.getActiveVisibilityPackageSlot(): Long {
    return visibilityPackages.sumOf { it.activeSlots }
}

/**
 * selectedFeaturePackageDetails keeps its null default here. Either slot can be null when its data
 * is absent.
 */
fun DashboardFeaturePackagesInfo.toModal() = DashboardFeaturePackagesModalUi(
    modalTitle = R.string.dashboard_ads_feature_packages_modal_title,
    quaveZaSlotUi = toQuaveZaSlot(),
    visibilityPackagesSlotUi = toVisibilityPackagesSlot()
)

fun DashboardFeaturePackagesInfo.toQuaveZaSlot(): QuaveZaSlotUi? {
    // When there is no continuous top ad info, the modal gets no slot for it, whereas mapToUi
    // falls back to 0 counts.
    val info = quaveZa ?: return null
    return QuaveZaSlotUi(
        activeSlot = info.activeSlots,
        totalSlot = info.totalSlots,
        details = VisibilityPackagesTypeDetailUi(
            header = R.string.dashboard_ads_continuous_top_ad_info_screen_title,
            description = R.string.dashboard_ads_continuous_top_ad_info_screen_description
        )
    )
}

/**
 * header and subHeader take the defaults of VisibilityPackagesSlotUi, and a null packageName
 * becomes an empty string.
 */
fun DashboardFeaturePackagesInfo.toVisibilityPackagesSlot(): VisibilityPackagesSlotUi? {
    val visibilityPackagesList = visibilityPackages.mapNotNull { it.toVisibilityPackage() }

    // Returns null when no entry survives mapping, so the modal shows no visibility section rather
    // than an empty list; a list holding only unmatched subtypes also yields null.
    return if (visibilityPackagesList.isEmpty()) {
        null
    } else {
        VisibilityPackagesSlotUi(
            packageName = packageName.orEmpty(),
            visibilityPackagesList = visibilityPackagesList
        )
    }
}

/**
 * Chooses the icon and strings by subtype and copies activeSlots and totalSlots unchanged. The
 * bump, 30-day bump, multi bump and weekly bump variants share the bump icon and bump detail texts
 * and differ only in title. The two top ad variants share the top ad icon and texts, and highlight
 * has its own. Any other subtype maps to null, so a new subtype needs a branch here before it
 * appears in the modal.
 */
fun DashboardFeaturePackageInfo.toVisibilityPackage(): VisibilityPackagesTypeUi? =
    when (this) {
        is DashboardFeaturePackageInfo.VisibilityPackageBumpAd ->
            VisibilityPackagesTypeUi(
                icon = SparkIcons.bump.drawableId,
                title = R.string.dashboard_ads_feature_packages_bump,
                activeSlot = activeSlots,
                totalSlot = totalSlots,
                details = VisibilityPackagesTypeDetailUi(
                    header = R.string.dashboard_ads_feature_packages_details_bump_ad_header,
                    description = R.string.dashboard_ads_feature_packages_details_bump_ad_desc
                )
            )
        is DashboardFeaturePackageInfo.VisibilityPackageBumpUp30D ->
            VisibilityPackagesTypeUi(
                icon = SparkIcons.bump.drawableId,
                title = R.string.dashboard_ads_feature_packages_bump_30D,
                activeSlot = activeSlots,
                totalSlot = totalSlots,
                details = VisibilityPackagesTypeDetailUi(
                    header = R.string.dashboard_ads_feature_packages_details_bump_ad_header,
                    description = R.string.dashboard_ads_feature_packages_details_bump_ad_desc
                )
            )
        is DashboardFeaturePackageInfo.VisibilityPackageHighlight ->
            VisibilityPackagesTypeUi(
                icon = SparkIcons.highlight.drawableId,
                title = R.string.dashboard_ads_feature_packages_highlight,
                activeSlot = activeSlots,
                totalSlot = totalSlots,
                details = VisibilityPackagesTypeDetailUi(
                    header = R.string.dashboard_ads_feature_packages_details_highlight_header,
                    description = R.string.dashboard_ads_feature_packages_details_highlight_desc
                )
            )
        is DashboardFeaturePackageInfo.VisibilityPackageMultiBumpAd ->
            VisibilityPackagesTypeUi(
                icon = SparkIcons.bump.drawableId,
                title = R.string.dashboard_ads_feature_packages_multi_bump_ad,
                activeSlot = activeSlots,
                totalSlot = totalSlots,
                details = VisibilityPackagesTypeDetailUi(
                    header = R.string.dashboard_ads_feature_packages_details_bump_ad_header,
                    description = R.string.dashboard_ads_feature_packages_details_bump_ad_desc
                )
            )
        is DashboardFeaturePackageInfo.VisibilityPackageTopAd ->
            VisibilityPackagesTypeUi(
                icon = SparkIcons.topAd.drawableId,
                title = R.string.dashboard_ads_feature_packages_top_ad,
                activeSlot = activeSlots,
                totalSlot = totalSlots,
                details = VisibilityPackagesTypeDetailUi(
                    header = R.string.dashboard_ads_feature_packages_details_top_ad_header,
                    description = R.string.dashboard_ads_feature_packages_details_top_ad_desc
                )
            )
        is DashboardFeaturePackageInfo.VisibilityPackageTopAd30D ->
            VisibilityPackagesTypeUi(
                icon = SparkIcons.topAd.drawableId,
                title = R.string.dashboard_ads_feature_packages_top_ad_30D,
                activeSlot = activeSlots,
                totalSlot = totalSlots,
                details = VisibilityPackagesTypeDetailUi(
                    header = R.string.dashboard_ads_feature_packages_details_top_ad_header,
                    description = R.string.dashboard_ads_feature_packages_details_top_ad_desc
                )
            )
        is DashboardFeaturePackageInfo.VisibilityPackageWeeklyBumpUp ->
            VisibilityPackagesTypeUi(
                icon = SparkIcons.bump.drawableId,
                title = R.string.dashboard_ads_feature_packages_weekly_bump_up,
                activeSlot = activeSlots,
                totalSlot = totalSlots,
                details = VisibilityPackagesTypeDetailUi(
                    header = R.string.dashboard_ads_feature_packages_details_bump_ad_header,
                    description = R.string.dashboard_ads_feature_packages_details_bump_ad_desc
                )
            )
        else -> null
    }
