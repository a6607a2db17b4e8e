/*
 * Maps each generic form tracker, the page resource provider and two UI callback interfaces used
 * by the shared ad form to their edit-flow implementations, and fixes the user journey to EDITION.
 * Every binding is activity scoped, so within one EditActivity subcomponent each interface
 * resolves to a single shared instance. The activity itself fills both the congratulation role and
 * the event-listener role, so those callbacks reach the running EditActivity.
 */
package fr.ixvator.features.adedit.ui.edit

import dagger.Binds
import dagger.Module
import dagger.Provides

import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.features.adedit.providers.EditPageResourcesProvider
import fr.ixvator.features.adedit.tracking.SummaryTracker
import fr.ixvator.features.adedit.tracking.edit.EditCongratulationTracker
import fr.ixvator.features.adedit.tracking.edit.EditContactTracker
import fr.ixvator.features.adedit.tracking.edit.EditCriteriaTracker
import fr.ixvator.features.adedit.tracking.edit.EditDescriptionTracker
import fr.ixvator.features.adedit.tracking.edit.EditLocationTracker
import fr.ixvator.features.adedit.tracking.edit.EditPhotoTracker
import fr.ixvator.features.adedit.tracking.edit.EditPriceTracker
import fr.ixvator.features.adedit.tracking.edit.EditShippingTracker
import fr.ixvator.features.adedit.tracking.edit.EditSummaryTracker
import fr.ixvator.features.adedit.tracking.edit.EditTooltipPriceRecoTracker
import fr.ixvator.features.adedit.tracking.edit.EditVehicleHistoryReportTracker
import fr.ixvator.features.adedit.tracking.edit.EditVehicleP2PTracker
import fr.ixvator.features.adedit.tracking.edit.photos.EditPhotoBackgroundRemovalTracker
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

@Module
internal abstract class EditPageModule {

    @Binds
    @ActivityScope
    abstract fun bindCongratulationTracker(tracker: EditCongratulationTracker): CongratulationTracker

    @Binds
    @ActivityScope
    abstract fun bindContactTracker(contactTracker: EditContactTracker): ContactTracker

    @Binds
    @ActivityScope
    abstract fun bindCriteriaTracker(tracker: EditCriteriaTracker): CriteriaTracker

    @Binds
    @ActivityScope
    abstract fun bindDescriptionTracker(descriptionTracker: EditDescriptionTracker): DescriptionTracker

    /**
     * The running activity acts as the congratulation UI. This only compiles because EditActivity,
     * through its superclass, implements CongratulationInterface.
     */
    @Binds
    @ActivityScope
    abstract fun bindEditCongratulationInterface(editActivity: EditActivity): CongratulationInterface

    /**
     * The same EditActivity object also receives the modification flow's navigation events, so one
     * instance serves two interfaces.
     */
    @Binds
    @ActivityScope
    abstract fun bindEditNavigationInterface(editActivity: EditActivity): AdModificationEventListener

    /**
     * Shared pages that only know DalroTixPageResourcesProvider receive the edit-specific
     * resources through this binding.
     */
    @Binds
    @ActivityScope
    abstract fun bindEditPageResourcesProvider(depositPageResourcesProvider: EditPageResourcesProvider): DalroTixPageResourcesProvider

    @Binds
    @ActivityScope
    abstract fun bindLocationTracker(locationTracker: EditLocationTracker): LocationTracker

    @Binds
    @ActivityScope
    abstract fun bindPhotoBackgroundRemovalTracker(photoBackgroundRemovalTracker: EditPhotoBackgroundRemovalTracker): PhotoBackgroundRemovalTracker

    @Binds
    @ActivityScope
    abstract fun bindPhotoTracker(photoTracker: EditPhotoTracker): PhotoTracker

    @Binds
    @ActivityScope
    abstract fun bindPriceTracker(priceTracker: EditPriceTracker): PriceTracker

    @Binds
    @ActivityScope
    abstract fun bindShippingTracker(shippingTracker: EditShippingTracker): ShippingTracker

    /**
     * Unlike the other tracker interfaces here, which come from the dalrotix library,
     * SummaryTracker comes from this feature's own tracking package.
     */
    @Binds
    @ActivityScope
    abstract fun bindSummaryTracker(summaryTracker: EditSummaryTracker): SummaryTracker

    @Binds
    @ActivityScope
    abstract fun bindTooltipPriceRecoTracker(tooltipPriceRecoTracker: EditTooltipPriceRecoTracker): TooltipPriceRecoTracker

    @Binds
    @ActivityScope
    abstract fun bindVehicleHistoryReportTracker(tracker: EditVehicleHistoryReportTracker): VehicleHistoryReportTracker

    /**
     * Activity scope means the page and the activity share one vehicle P2P tracker for the whole
     * edit session.
     */
    @Binds
    @ActivityScope
    abstract fun bindVehicleP2PTracker(vehicleP2PTracker: EditVehicleP2PTracker): VehicleP2PTracker

    companion object {
        /**
         * Returns the constant EDITION, so any code in this activity's graph that is injected with
         * UserJourney treats the session as an edit.
         */
        @Provides
        @ActivityScope
        fun provideUserJourney(): UserJourney = UserJourney.EDITION

    }
}
