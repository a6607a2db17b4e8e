package fr.ixvator.realestateestimationentrypoint.tracking

import fr.ixvator.usecases.garnotec.model.OriginModel
import fr.ixvator.usecases.garnotec.model.GarnoTecBannerVariant

/**
 * Tracking events for the estimation banner; both actions carry the same origin and variant, so a
 * sealed `when` over them must handle each case and can read the same two fields.
 */
sealed interface RealEstateBannerTrackerAction {

    /**
     * Action to send when the banner is loaded.
     * @param origin The origin of the loaded view.
     * @param variant The variant of the loaded banner.
     */
    class BannerLoaded(
        val origin: OriginModel,
        val variant: GarnoTecBannerVariant
    ) : RealEstateBannerTrackerAction

    /**
     * Action to send when the banner is clicked.
     * @param origin The origin of the clicked view.
     * @param variant The variant of the clicked banner.
     */
    class BannerClicked(
        val origin: OriginModel,
        val variant: GarnoTecBannerVariant
    ) : RealEstateBannerTrackerAction
}
