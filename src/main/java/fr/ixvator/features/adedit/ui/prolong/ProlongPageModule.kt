/*
 * Dagger module that, in the activity scope, maps each library-level tracker and page-resources
 * interface onto its prolong implementation. It also exposes ProlongActivity as the congratulation
 * and navigation handler. Code in the shared ad-editing library asks only for the interfaces, so
 * this module decides that the prolong variants are used. The companion supplies
 * UserJourney.PROLONG, so anything injecting UserJourney in this scope sees the prolong journey.
 */
package fr.ixvator.features.adedit.ui.prolong

import dagger.Binds
import dagger.Module
import dagger.Provides
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.features.adedit.providers.ProlongPageResourcesProvider
import fr.ixvator.features.adedit.tracking.SummaryTracker
import fr.ixvator.features.adedit.tracking.prolong.ProlongCongratulationTracker
import fr.ixvator.features.adedit.tracking.prolong.ProlongContactTracker
import fr.ixvator.features.adedit.tracking.prolong.ProlongCriteriaTracker
import fr.ixvator.features.adedit.tracking.prolong.ProlongDescriptionTracker
import fr.ixvator.features.adedit.tracking.prolong.ProlongLocationTracker
import fr.ixvator.features.adedit.tracking.prolong.ProlongPhotoTracker
import fr.ixvator.features.adedit.tracking.prolong.ProlongPriceTracker
import fr.ixvator.features.adedit.tracking.prolong.ProlongShippingTracker
import fr.ixvator.features.adedit.tracking.prolong.ProlongSummaryTracker
import fr.ixvator.features.adedit.tracking.prolong.ProlongTooltipPriceRecoTracker
import fr.ixvator.features.adedit.tracking.prolong.ProlongVehicleHistoryReportTracker
import fr.ixvator.features.adedit.tracking.prolong.ProlongVehicleP2PTracker
import fr.ixvator.features.adedit.tracking.prolong.photos.ProlongPhotoBackgroundRemovalTracker
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.dalrotix.providers.DalroTixPageResourcesProvider
import fr.ixvator.libraries.dalrotix.tracking.CongratulationTracker
import fr.ixvator.libraries.dalrotix.tracking.ContactTracker
import fr.ixvator.libraries.dalrotix.tracking.CriteriaTracker
import fr.ixvator.libraries.dalrotix.tracking.DescriptionTracker
import fr.ixvator.libraries.dalrotix.tracking.LocationTracker
import fr.ixvator.libraries.dalrotix.tracking.PhotoTracker
import fr.ixvator.libraries.dalrotix.tracking.PriceTracker
import fr.ixvator.libraries.dalrotix.tracking.ShippingTracker
import fr.ixvator.libraries.dalrotix.tracking.TooltipPriceRecoTracker
import fr.ixvator.libraries.dalrotix.tracking.VehicleP2PTracker
import fr.ixvator.libraries.dalrotix.tracking.photos.PhotoBackgroundRemovalTracker
import fr.ixvator.libraries.dalrotix.tracking.vehiclehistoryreport.VehicleHistoryReportTracker
import fr.ixvator.libraries.dalrotix.ui.CongratulationInterface
import fr.ixvator.libraries.admodification.navigation.AdModificationEventListener

/**
 * Bind for all Prolong screens.
 */
@Module
internal abstract class ProlongPageModule {

    @Binds
    @ActivityScope
    abstract fun bindProlongPageResourcesProvider(
        depositPageResourcesProvider: ProlongPageResourcesProvider,
    ): DalroTixPageResourcesProvider

    @Binds
    @ActivityScope
    abstract fun bindCriteriaTracker(tracker: ProlongCriteriaTracker): CriteriaTracker

    @Binds
    @ActivityScope
    abstract fun bindVehicleHistoryReportTracker(tracker: ProlongVehicleHistoryReportTracker): VehicleHistoryReportTracker

    @Binds
    @ActivityScope
    abstract fun bindContactTracker(contactTracker: ProlongContactTracker): ContactTracker

    @Binds
    @ActivityScope
    abstract fun bindDescriptionTracker(descriptionTracker: ProlongDescriptionTracker): DescriptionTracker

    @Binds
    @ActivityScope
    abstract fun bindCongratulationTracker(tracker: ProlongCongratulationTracker): CongratulationTracker

    @Binds
    @ActivityScope
    abstract fun bindTooltipPriceRecoTracker(tooltipPriceRecoTracker: ProlongTooltipPriceRecoTracker): TooltipPriceRecoTracker

    @Binds
    @ActivityScope
    abstract fun bindVehicleP2PTracker(vehicleP2PTracker: ProlongVehicleP2PTracker): VehicleP2PTracker

    @Binds
    @ActivityScope
    abstract fun bindPriceTracker(priceTracker: ProlongPriceTracker): PriceTracker

    /**
     * SummaryTracker comes from the feature's own tracking package rather than the library's,
     * unlike the other tracker interfaces here.
     */
    @Binds
    @ActivityScope
    abstract fun bindSummaryTracker(summaryTracker: ProlongSummaryTracker): SummaryTracker

    @Binds
    @ActivityScope
    abstract fun bindLocationTracker(locationTracker: ProlongLocationTracker): LocationTracker

    @Binds
    @ActivityScope
    abstract fun bindPhotoTracker(photoTracker: ProlongPhotoTracker): PhotoTracker

    @Binds
    @ActivityScope
    abstract fun bindPhotoBackgroundRemovalTracker(photoBackgroundRemovalTracker: ProlongPhotoBackgroundRemovalTracker): PhotoBackgroundRemovalTracker

    @Binds
    @ActivityScope
    abstract fun bindShippingTracker(shippingTracker: ProlongShippingTracker): ShippingTracker

    // Prolong specific impl
    @Binds
    @ActivityScope
    abstract fun bindProlongCongratulationInterface(prolongActivity: ProlongActivity): CongratulationInterface

    /**
     * ProlongActivity is bound to both CongratulationInterface and AdModificationEventListener.
     * This compiles only because its supertype AdModificationActivity makes it a subtype of both,
     * and the activity instance itself must be available in this component's graph.
     */
    @Binds
    @ActivityScope
    abstract fun bindProlongNavigationInterface(prolongActivity: ProlongActivity): AdModificationEventListener

    companion object {

        /**
         * Every injection of UserJourney in this activity scope receives PROLONG, the value under
         * which PublishedClassifiedUseCase selects the prolong repository call.
         */
        @Provides
        @ActivityScope
        fun provideUserJourney(): UserJourney =
            UserJourney.PROLONG
    }
}
