/*
 * Maps a banner variant to the banner UI model that the estimation entry point shows. Every
 * variant gets the same title string, while the message and the row of icon-and-text items depend
 * on the variant. The extension picks one of two fixed configurations and fills its items from one
 * of the two list builders below. Each builder returns a new persistent list on every call.
 */
package fr.ixvator.libraries.listing.realestate.extensions

import fr.ixvator.realestateestimationentrypoint.R
import fr.ixvator.realestateestimationentrypoint.ui.EstimationBannerItemUiModel
import fr.ixvator.realestateestimationentrypoint.ui.GarnoTecBannerUiModel
import fr.ixvator.usecases.garnotec.model.GarnoTecBannerVariant
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * Get the UI model from the provided real estate estimation banner variant
 *
 * @receiver The real estate estimation banner variant
 * @return The ui model to display
 */
internal fun GarnoTecBannerVariant.getBannerUiModelFromVariant(): GarnoTecBannerUiModel =
    when (this) {
        // Only this variant gets the temporality message, with three items: now, within six
        // months, and more than six months.
        GarnoTecBannerVariant.SECOND_VARIANT -> {
            GarnoTecBannerUiModel(
                titleResId = R.string.realestateestimationentrypoint_request_title,
                messageResId = R.string.realestateestimationentrypoint_request_message_temporality,
                bannerItems = getTemporalitiesBannerItems()
            )
        }

        else -> {
            // Every variant not named above lands here and gets the home type message with the two
            // house and apartment items.
            GarnoTecBannerUiModel(
                titleResId = R.string.realestateestimationentrypoint_request_title,
                messageResId = R.string.realestateestimationentrypoint_request_message_home_type,
                bannerItems = getHomeTypesBannerItems()
            )
        }
    }

/**
 * Get the predefined home type banner items
 *
 * @return The home type banner items
 */
fun getHomeTypesBannerItems(): PersistentList<EstimationBannerItemUiModel> = persistentListOf(
    EstimationBannerItemUiModel(
        iconResId = R.drawable.realestateestimationentrypoint_house_type,
        textResId = R.string.realestateestimationentrypoint_request_house_type
    ),
    EstimationBannerItemUiModel(
        iconResId = R.drawable.realestateestimationentrypoint_apartment_type,
        textResId = R.string.realestateestimationentrypoint_request_apartment_type
    )
)

/**
 * Get the predefined temporalities banner items
 *
 * @return The temporalities banner items
 */
fun getTemporalitiesBannerItems(): PersistentList<EstimationBannerItemUiModel> = persistentListOf(
    EstimationBannerItemUiModel(
        iconResId = R.drawable.realestateestimationentrypoint_clock,
        textResId = R.string.realestateestimationentrypoint_request_now
    ),
    EstimationBannerItemUiModel(
        iconResId = R.drawable.realestateestimationentrypoint_calendar,
        textResId = R.string.realestateestimationentrypoint_request_six_months
    ),
    EstimationBannerItemUiModel(
        iconResId = R.drawable.realestateestimationentrypoint_full_calendar,
        textResId = R.string.realestateestimationentrypoint_request_more_than_six_months
    )
)
