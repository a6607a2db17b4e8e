/*
 * Models one online ad as a card on the dashboard: a sealed base class holds the fields and click
 * callbacks every card shares, and each nested data class is one card variant. Each variant
 * overrides every shared property and passes the same values to the base constructor, so code that
 * only knows the base type reads the variant's values. Some variants add their own fields, such as
 * extra listeners or pager models. A `when` over the sealed type must handle every variant, so a
 * new variant forces each such `when` to be updated. The listeners receive the ad model itself, so
 * one handler can serve every card and read `listId`, `legacyAd` and the other fields from its
 * argument. Because the variants are data classes, `equals`, `hashCode` and `copy` cover every
 * constructor property, including the listener lambdas.
 */
package fr.ixvator.features.dashboardads.online.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import fr.ixvator.common.android.TextResource
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.dashboardads.online.model.holidays.DashboardOnlineAdHolidaysItemPagerUiModel
import fr.ixvator.features.dashboardads.online.model.realestate.DashboardOnlineAdSeltaVikItemPagerUiModel
import fr.ixvator.features.dashboardads.ui.model.StatisticsUi

/**
 * Shared contract for every dashboard card. The properties are `open` constructor vals, so the
 * base keeps its own copy of each value, and every variant overrides the getter with a value it
 * passes in itself. `expirationIdRes` and `countActiveOptionIdRes` are string resource ids, not
 * counts. `remainingValidityDays`, `countActiveOptions`, `price` and `thumbUrl` may be null, so
 * renderers must handle their absence. `isPaused` defaults to false here, but each variant
 * declares its own default and passes it through. `isSelectable` and `isSelected` have no default
 * at this level, while every variant defaults them to false. `onSelectionListener` receives the
 * card together with the requested selection state.
 */
@Stable
public sealed class DashboardOnlineAdUi(
    public open val listId: String,
    public open val categoryId: String,
    public open val categoryName: String,
    public open val title: String,
    @StringRes public open val expirationIdRes: Int,
    public open val remainingValidityDays: Int?,
    public open val isShippable: Boolean,
    public open val price: TextResource?,
    public open val thumbUrl: String?,
    public open val statisticsUi: StatisticsUi,
    @StringRes public open val countActiveOptionIdRes: Int,
    public open val countActiveOptions: Int?,
    public open val isPaused: Boolean = false,
    public open val onCardClickedListener: (DashboardOnlineAdUi) -> Unit,
    public open val onBoosterCtaClickedListener: (DashboardOnlineAdUi) -> Unit,
    public open val onEditionClickedListener: (DashboardOnlineAdUi) -> Unit,
    public open val legacyAd: Ad,
    public open val onLongClickListener: (DashboardOnlineAdUi) -> Unit,
    public open val onSelectionListener: (DashboardOnlineAdUi, isSelected: Boolean) -> Unit,
    public open val isSelectable: Boolean,
    public open val isSelected: Boolean
) {

    /**
     * Variant that adds no fields of its own. It carries exactly the shared set, with the same
     * defaults as the other variants. To toggle pause or selection, call `copy` (for example
     * `copy(isSelected = true)`), which returns a new instance. The new instance compares unequal
     * to the old one because `isSelected` takes part in `equals`.
     */
    @Stable
    public data class DashboardOnlineDefaultAdUi(
        override val listId: String,
        override val categoryId: String,
        override val categoryName: String,
        override val title: String,
        @StringRes override val expirationIdRes: Int,
        override val remainingValidityDays: Int?,
        override val isShippable: Boolean,
        override val price: TextResource?,
        override val thumbUrl: String?,
        override val statisticsUi: StatisticsUi,
        @StringRes override val countActiveOptionIdRes: Int,
        override val countActiveOptions: Int?,
        override val isPaused: Boolean = false,
        override val onCardClickedListener: (DashboardOnlineAdUi) -> Unit,
        override val onBoosterCtaClickedListener: (DashboardOnlineAdUi) -> Unit,
        override val onEditionClickedListener: (DashboardOnlineAdUi) -> Unit,
        override val legacyAd: Ad,
        override val onLongClickListener: (DashboardOnlineAdUi) -> Unit,
        override val onSelectionListener: (DashboardOnlineAdUi, isSelected: Boolean) -> Unit,
        override val isSelectable: Boolean = false,
        override val isSelected: Boolean = false,
    ) : DashboardOnlineAdUi(
        listId = listId,
        categoryId = categoryId,
        categoryName = categoryName,
        title = title,
        expirationIdRes = expirationIdRes,
        remainingValidityDays = remainingValidityDays,
        isShippable = isShippable,
        price = price,
        thumbUrl = thumbUrl,
        statisticsUi = statisticsUi,
        countActiveOptionIdRes = countActiveOptionIdRes,
        countActiveOptions = countActiveOptions,
        isPaused = isPaused,
        onCardClickedListener = onCardClickedListener,
        onBoosterCtaClickedListener = onBoosterCtaClickedListener,
        onEditionClickedListener = onEditionClickedListener,
        legacyAd = legacyAd,
        onLongClickListener = onLongClickListener,
        onSelectionListener = onSelectionListener,
        isSelectable = isSelectable,
        isSelected = isSelected,
    )

    /**
     * Variant with holiday-specific extras. `onHolidaysCtaActionClickedListener` receives a String
     * and a `HolidaysCtaAction` rather than the card, so the handler does not get the card model
     * itself. `dashboardOnlineAdHolidaysItemPagerUiModel` is nullable, so a renderer has to cope
     * with its absence. `isHolidaysCtaActionInProgress` defaults to false. Setting it through
     * `copy` produces a new instance while a call is pending, and flipping it back produces
     * another.
     */
    @Stable
    public data class DashboardOnlineAdHolidaysUi(
        override val listId: String,
        override val categoryId: String,
        override val categoryName: String,
        override val title: String,
        @StringRes override val expirationIdRes: Int,
        override val remainingValidityDays: Int?,
        override val isShippable: Boolean,
        override val price: TextResource?,
        override val thumbUrl: String?,
        override val statisticsUi: StatisticsUi,
        @StringRes override val countActiveOptionIdRes: Int,
        override val countActiveOptions: Int?,
        override val isPaused: Boolean = false,
        override val onCardClickedListener: (DashboardOnlineAdUi) -> Unit,
        override val onBoosterCtaClickedListener: (DashboardOnlineAdUi) -> Unit,
        override val onEditionClickedListener: (DashboardOnlineAdUi) -> Unit,
        override val legacyAd: Ad,
        override val onLongClickListener: (DashboardOnlineAdUi) -> Unit,
        override val onSelectionListener: (DashboardOnlineAdUi, isSelected: Boolean) -> Unit,
        override val isSelectable: Boolean = false,
        override val isSelected: Boolean = false,
        public val onHolidaysCtaActionClickedListener: (String, HolidaysCtaAction) -> Unit,
        public val dashboardOnlineAdHolidaysItemPagerUiModel: DashboardOnlineAdHolidaysItemPagerUiModel?,
        public val isHolidaysCtaActionInProgress: Boolean = false
    ) : DashboardOnlineAdUi(
        listId = listId,
        categoryId = categoryId,
        categoryName = categoryName,
        title = title,
        expirationIdRes = expirationIdRes,
        remainingValidityDays = remainingValidityDays,
        isShippable = isShippable,
        price = price,
        thumbUrl = thumbUrl,
        statisticsUi = statisticsUi,
        countActiveOptionIdRes = countActiveOptionIdRes,
        countActiveOptions = countActiveOptions,
        isPaused = isPaused,
        onCardClickedListener = onCardClickedListener,
        onBoosterCtaClickedListener = onBoosterCtaClickedListener,
        onEditionClickedListener = onEditionClickedListener,
        legacyAd = legacyAd,
        onLongClickListener = onLongClickListener,
        onSelectionListener = onSelectionListener,
        isSelectable = isSelectable,
        isSelected = isSelected
    ) {
        // Tells the holidays listener which call-to-action was triggered. Adding a constant makes
        // any exhaustive `when` over it stop compiling until the new case is handled.
        public enum class HolidaysCtaAction {
            OpenMeldeVik,
            EnableBookableMeldeVik
        }
    }

    /**
     * Variant whose extra listener takes only a String. Its pager model is required, unlike the
     * holidays variant where the pager model may be null. So this card can only be built once its
     * pager model is available.
     */
    @Stable
    public data class DashboardOnlineAdRealEstateLocationsUi(
        override val listId: String,
        override val categoryId: String,
        override val categoryName: String,
        override val title: String,
        @StringRes override val expirationIdRes: Int,
        override val remainingValidityDays: Int?,
        override val isShippable: Boolean,
        override val price: TextResource?,
        override val thumbUrl: String?,
        override val statisticsUi: StatisticsUi,
        @StringRes override val countActiveOptionIdRes: Int,
        override val countActiveOptions: Int?,
        override val isPaused: Boolean = false,
        override val onCardClickedListener: (DashboardOnlineAdUi) -> Unit,
        override val onBoosterCtaClickedListener: (DashboardOnlineAdUi) -> Unit,
        override val onEditionClickedListener: (DashboardOnlineAdUi) -> Unit,
        override val legacyAd: Ad,
        override val onLongClickListener: (DashboardOnlineAdUi) -> Unit,
        override val onSelectionListener: (DashboardOnlineAdUi, isSelected: Boolean) -> Unit,
        override val isSelectable: Boolean = false,
        override val isSelected: Boolean = false,
        public val onSeltaVikCtaClickedListener: (String) -> Unit,
        public val dashboardOnlineAdSeltaVikItemPagerUiModel: DashboardOnlineAdSeltaVikItemPagerUiModel,
    ) : DashboardOnlineAdUi(
        listId = listId,
        categoryId = categoryId,
        categoryName = categoryName,
        title = title,
        expirationIdRes = expirationIdRes,
        remainingValidityDays = remainingValidityDays,
        isShippable = isShippable,
        price = price,
        thumbUrl = thumbUrl,
        statisticsUi = statisticsUi,
        countActiveOptionIdRes = countActiveOptionIdRes,
        countActiveOptions = countActiveOptions,
        isPaused = isPaused,
        onCardClickedListener = onCardClickedListener,
        onBoosterCtaClickedListener = onBoosterCtaClickedListener,
        onEditionClickedListener = onEditionClickedListener,
        legacyAd = legacyAd,
        onLongClickListener = onLongClickListener,
        onSelectionListener = onSelectionListener,
        isSelectable = isSelectable,
        isSelected = isSelected
    )

    /**
     * Variant whose extra listener is typed to this subclass rather than to the base. As a result,
     * the handler for the similar-ads action can read this variant's fields without a cast. The
     * shared listeners still receive the base type.
     */
    @Stable
    public data class DashboardOnlineAdRealEstateSaleUi(
        override val listId: String,
        override val categoryId: String,
        override val categoryName: String,
        override val title: String,
        @StringRes override val expirationIdRes: Int,
        override val remainingValidityDays: Int?,
        override val isShippable: Boolean,
        override val price: TextResource?,
        override val thumbUrl: String?,
        override val statisticsUi: StatisticsUi,
        @StringRes override val countActiveOptionIdRes: Int,
        override val countActiveOptions: Int?,
        override val isPaused: Boolean = false,
        override val onCardClickedListener: (DashboardOnlineAdUi) -> Unit,
        override val onBoosterCtaClickedListener: (DashboardOnlineAdUi) -> Unit,
        override val onEditionClickedListener: (DashboardOnlineAdUi) -> Unit,
        override val legacyAd: Ad,
        override val onLongClickListener: (DashboardOnlineAdUi) -> Unit,
        override val onSelectionListener: (DashboardOnlineAdUi, isSelected: Boolean) -> Unit,
        override val isSelectable: Boolean = false,
        override val isSelected: Boolean = false,
        public val onSimilarClickedListener: (DashboardOnlineAdRealEstateSaleUi) -> Unit,
    ) : DashboardOnlineAdUi(
        listId = listId,
        categoryId = categoryId,
        categoryName = categoryName,
        title = title,
        expirationIdRes = expirationIdRes,
        remainingValidityDays = remainingValidityDays,
        isShippable = isShippable,
        price = price,
        thumbUrl = thumbUrl,
        statisticsUi = statisticsUi,
        countActiveOptionIdRes = countActiveOptionIdRes,
        countActiveOptions = countActiveOptions,
        isPaused = isPaused,
        onCardClickedListener = onCardClickedListener,
        onBoosterCtaClickedListener = onBoosterCtaClickedListener,
        onEditionClickedListener = onEditionClickedListener,
        legacyAd = legacyAd,
        onLongClickListener = onLongClickListener,
        onSelectionListener = onSelectionListener,
        isSelectable = isSelectable,
        isSelected = isSelected
    )
}
