/*
 * Maps the library-level tracker, page resource and callback interfaces onto their deposit-flow
 * implementations for one activity component, and fixes the user journey to INSERTION. Every
 * binding is @ActivityScope, so the installing component must carry that scope. Within that
 * component, each bound instance is created once and shared by every consumer of the interface.
 * DepositActivity fills two of the interfaces, so category and congratulation callbacks reach the
 * same activity object. Because @Binds only aliases, each implementation class needs its own way
 * into the graph, such as an @Inject constructor.
 */
package fr.ixvator.features.addeposit.ui.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.features.addeposit.tracking.DepositContactTracker
import fr.ixvator.features.addeposit.tracking.DepositCriteriasTracker
import fr.ixvator.features.addeposit.tracking.DepositDescriptionTracker
import fr.ixvator.features.addeposit.tracking.DepositDraftTracker
import fr.ixvator.features.addeposit.tracking.DepositIsbnTracker
import fr.ixvator.features.addeposit.tracking.DepositLocationTracker
import fr.ixvator.features.addeposit.tracking.DepositPhotoTracker
import fr.ixvator.features.addeposit.tracking.DepositPreviewTracker
import fr.ixvator.features.addeposit.tracking.DepositPriceTracker
import fr.ixvator.features.addeposit.tracking.DepositShippingTracker
import fr.ixvator.features.addeposit.tracking.DepositTooltipPriceRecoTracker
import fr.ixvator.features.addeposit.tracking.DepositVehicleHistoryReportTracker
import fr.ixvator.features.addeposit.tracking.DepositVehicleP2PTracker
import fr.ixvator.features.addeposit.tracking.photos.DepositPhotoBackgroundRemovalTracker
import fr.ixvator.features.addeposit.ui.DepositActivity
import fr.ixvator.features.addeposit.ui.pages.categories.DepositCategoryInterface
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.dalrotix.providers.DalroTixPageResourcesProvider
import fr.ixvator.libraries.dalrotix.providers.DepositPageResourcesProvider
import fr.ixvator.libraries.dalrotix.tracking.CongratulationTracker
import fr.ixvator.libraries.dalrotix.tracking.ContactTracker
import fr.ixvator.libraries.dalrotix.tracking.CriteriaTracker
import fr.ixvator.libraries.dalrotix.tracking.DepositCongratulationTracker
import fr.ixvator.libraries.dalrotix.tracking.DescriptionTracker
import fr.ixvator.libraries.dalrotix.tracking.DraftTracker
import fr.ixvator.libraries.dalrotix.tracking.IsbnTracker
import fr.ixvator.libraries.dalrotix.tracking.LocationTracker
import fr.ixvator.libraries.dalrotix.tracking.PhotoTracker
import fr.ixvator.libraries.dalrotix.tracking.PreviewTracker
import fr.ixvator.libraries.dalrotix.tracking.PriceTracker
import fr.ixvator.libraries.dalrotix.tracking.ShippingTracker
import fr.ixvator.libraries.dalrotix.tracking.TooltipPriceRecoTracker
import fr.ixvator.libraries.dalrotix.tracking.VehicleP2PTracker
import fr.ixvator.libraries.dalrotix.tracking.photos.PhotoBackgroundRemovalTracker
import fr.ixvator.libraries.dalrotix.tracking.vehiclehistoryreport.VehicleHistoryReportTracker
import fr.ixvator.libraries.dalrotix.ui.CongratulationInterface

@Module
abstract class DepositPageModule {
    /**
     * Any request for DalroTixPageResourcesProvider inside this component is answered by the
     * DepositPageResourcesProvider binding.
     */
    @Binds
    @ActivityScope
    abstract fun bindDepositPageResourcesProvider(depositPageResourcesProvider: DepositPageResourcesProvider): DalroTixPageResourcesProvider

    /**
     * Each tracker binding follows one pattern, with the library interface as the return type and
     * the deposit implementation as the parameter. Swapping a tracker means changing only the
     * parameter type, and a second binding for the same interface fails compilation.
     */
    @Binds
    @ActivityScope
    abstract fun bindLocationTracker(locationTracker: DepositLocationTracker): LocationTracker

    @Binds
    @ActivityScope
    abstract fun bindPhotoTracker(photoTracker: DepositPhotoTracker): PhotoTracker

    @Binds
    @ActivityScope
    abstract fun bindPhotoBackgroundRemovalTracker(photoBackgroundRemovalTracker: DepositPhotoBackgroundRemovalTracker): PhotoBackgroundRemovalTracker

    @Binds
    @ActivityScope
    abstract fun bindPriceTracker(priceTracker: DepositPriceTracker): PriceTracker

    @Binds
    @ActivityScope
    abstract fun bindTooltipPriceRecoTracker(tooltipPriceRecoTracker: DepositTooltipPriceRecoTracker): TooltipPriceRecoTracker

    @Binds
    @ActivityScope
    abstract fun bindContactTracker(contactTracker: DepositContactTracker): ContactTracker

    @Binds
    @ActivityScope
    abstract fun bindDescriptionTracker(descriptionTracker: DepositDescriptionTracker): DescriptionTracker

    @Binds
    @ActivityScope
    abstract fun bindPreviewTracker(previewTracker: DepositPreviewTracker): PreviewTracker

    /**
     * Scoping the alias caches the tracker once per activity component even if
     * DepositCongratulationTracker itself is unscoped, so every congratulation screen injected
     * here shares one instance.
     */
    @Binds
    @ActivityScope
    abstract fun bindCongratulationTracker(tracker: DepositCongratulationTracker): CongratulationTracker

    @Binds
    @ActivityScope
    abstract fun bindCriteriaTracker(tracker: DepositCriteriasTracker): CriteriaTracker

    @Binds
    @ActivityScope
    abstract fun bindVehicleHistoryReportTracker(tracker: DepositVehicleHistoryReportTracker): VehicleHistoryReportTracker

    @Binds
    @ActivityScope
    abstract fun bindVehicleP2PTracker(vehicleP2PTracker: DepositVehicleP2PTracker): VehicleP2PTracker

    @Binds
    @ActivityScope
    abstract fun bindShippingTracker(shippingTracker: DepositShippingTracker): ShippingTracker

    @Binds
    @ActivityScope
    abstract fun bindDraftTracker(tracker: DepositDraftTracker): DraftTracker

    @Binds
    @ActivityScope
    abstract fun bindIsbnTracker(tracker: DepositIsbnTracker): IsbnTracker

    /**
     * Binding the activity as the category callback requires DepositActivity itself to be bound in
     * this component.
     */
    @Binds
    @ActivityScope
    abstract fun bindDepositCategoryInterface(depositActivity: DepositActivity): DepositCategoryInterface

    /**
     * This is the same activity object as the category binding, so fragments using either
     * interface call into one DepositActivity.
     */
    @Binds
    @ActivityScope
    abstract fun bindDepositCongratulationInterface(depositActivity: DepositActivity): CongratulationInterface

    companion object {
        @ActivityScope
        @Provides
        fun provideUserJourney(): UserJourney {
            return UserJourney.INSERTION
        }
    }
}
