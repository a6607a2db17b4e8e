/*
 * Models the reasons an ineligible status can show in the UI. Each reason holds string resource
 * IDs for a title and a description, and can also hold a button label. Because the hierarchy is
 * sealed, a `when` over these reasons can be exhaustive.
 */
package fr.ixvator.features.dashboardads.online.model.options

import androidx.annotation.StringRes
import fr.ixvator.features.dashboardads.R

sealed interface IneligibleStatusReasonUi {

    /**
     * Holds only the button label. A reason with no button leaves buttonState null rather than
     * holding an empty label.
     */
    data class IneligibleStatusButtonStateUi(
        @StringRes val title: Int
    )

    /**
     * Each concrete reason is a data object, so it is a singleton that can be matched directly in
     * `when` branches.
     */
    sealed class QuaveZaReasonUi(
        @StringRes val title: Int,
        @StringRes val description: Int,
        val buttonState: IneligibleStatusButtonStateUi? = null
    ) : IneligibleStatusReasonUi {
        data object PausedAd : QuaveZaReasonUi(
            title = R.string.dashboard_ads_continuous_top_ad_paused_disabled_reason_title,
            description = R.string.dashboard_ads_continuous_top_ad__paused_disabled_reason_description,
            buttonState = IneligibleStatusButtonStateUi(
                title = R.string.dashboard_ads_continuous_top_ad_paused_disabled_reason_button
            )
        )

        data object EmptyImage : QuaveZaReasonUi(
            title = R.string.dashboard_ads_continuous_top_ad_no_picture_disabled_reason_title,
            description = R.string.dashboard_ads_continuous_top_ad_no_picture_disabled_reason_description,
            buttonState = IneligibleStatusButtonStateUi(
                title = R.string.dashboard_ads_continuous_top_ad_no_picture_disabled_reason_button
            )
        )

        /**
         * No buttonState is passed, so it defaults to null and no button is offered for this
         * reason.
         */
        data object OutOfStock : QuaveZaReasonUi(
            title = R.string.dashboard_ads_continuous_top_ad_out_of_stock_disabled_reason_title,
            description = R.string.dashboard_ads_continuous_top_ad_out_of_stock_disabled_reason_description
        )

        /**
         * Like OutOfStock, this reason leaves buttonState null.
         */
        data object TopAdsActivated : QuaveZaReasonUi(
            title = R.string.dashboard_ads_continuous_top_ad_top_ads_activated_disabled_reason_title,
            description = R.string.dashboard_ads_continuous_top_ad_top_ads_activated_disabled_reason_description
        )
    }
}
