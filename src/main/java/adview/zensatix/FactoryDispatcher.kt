/*
 * Turns a factory or holder object into a built view model, with the kind of factory chosen once
 * by factoryKind at construction. Each branch casts the invoked value to the type its kind
 * expects, so a value of the wrong type throws ClassCastException. Some branches just pass
 * component to the factory's create method. Others build the view model directly from providers
 * reached through the value's parent component. Only the ViewStateFactory branch also starts work
 * before returning, by launching a coroutine in the new view model's scope.
 */
package adview.zensatix

import androidx.lifecycle.viewModelScope
import app.di2.*
import app.bookmarks.ui.SuspendDispatcher
import app.ui.actions.WarrantyViewModel
import app.tracking3.AdViewTracker
import app.adview.tracking.AdViewSectionTracker
import app.adview.section.AdViewSectionViewModel
import app.adview3.AdViewStateViewModel
import app.adview.support2.AnimalCategoryCheck
import app.adview4.AdViewDynamicViewModel
import adview.clickandcollect.ClickAndCollectViewModel
import adview.equipments.AdViewEquipmentsViewModel
import ad.viewlinks.AdViewActionsViewModel
import app.location.LocationMapper
import app.contract.CallbackMarker
import app.mapping4.DateConverter
import app.transports.TransportsViewModel
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import kotlinx.coroutines.launch

/**
 * A dispatcher that, when invoked with a view model factory, creates and returns the object built from it.
 *
 * @property component The dependencies required to create the ViewModel.
 * @property factoryKind Selects which factory the invoked value is and what is built from it.
 */
class FactoryDispatcher(
    private val component: CallbackMarker,
    private val factoryKind: Int,
) : (Any) -> Any {

    /**
     * Creates a ViewModel using the provided component.
     *
     * @param value The factory responsible for creating the ViewModel.
     * @return A new instance of the created ViewModel.
     */
    override fun invoke(value: Any): Any {
        // The kinds 0 to 16 each have their own branch, and any other number, including a negative
        // one, falls through to the else branch.
        when (factoryKind) {
            0 -> return (value as ModelFactory).createModel(component)
            1 -> {
                val factory = (value as ViewStateFactory).createViewState(component)
                // The block runs in viewModelScope, so it starts as soon as the view model exists
                // and is cancelled when that view model is cleared.
                factory.viewModelScope.launch(block = SuspendDispatcher(9, null, factory))
                return factory
            }
            2 -> {
                val f = value as ContentDrawer
                // The delegate bridge comes from the holder, which must be a ViewModelComponent,
                // while the repository and scope come from parent.component.
                val viewModelComponent = (f.parent.holder as ViewModelComponent)
                return TransportsViewModel(
                    component,
                    viewModelComponent.createDelegateBridge(),
                    f.parent.component.createDistrictRepository(),
                    f.parent.component.createCoroutineScope(),
                )
            }
            3 -> {
                val f = value as DepositNavigationRepository
                val appComponent = f.parent.component
                return WarrantyViewModel(
                    component = component,
                    user = appComponent.getUserProvider.get(),
                    settings = appComponent.createAdSettingsRepository(),
                )
            }
            4 -> {
                val f = value as ContactFactory
                return f.create(component)
            }
            // This does the same as kind 4: it casts to ContactFactory and calls create with
            // component.
            5 -> return (value as ContactFactory).create(component)
            6 -> return (value as ListingFactory).create(component)
            7 -> {
                val factory = value as PaymentSheetFactory
                return factory.createPaymentSheet(component)
            }
            8 -> {
                val factory = value as PeriodHolder
                // Only the user provider is taken from the holder's component, and it is wrapped
                // in a LocationMapper for the click-and-collect view model.
                val appComponent = (factory.parent.holder as ViewModelComponent).component
                return ClickAndCollectViewModel(
                    component,
                    LocationMapper(
                        appComponent.getUserProvider.get(),
                        0,
                    ),
                )
            }
            // This does the same as kind 6: it casts to ListingFactory and calls create with
            // component.
            9 -> return (value as ListingFactory).create(component)
            10 -> return (value as DialogFactory).create(component)
            11 -> {
                val dialogFactory = value as SessionFactory
                return dialogFactory.createSession(component)
            }
            12 -> {
                val f = value as AdViewDynamicFactory
                val dt: DateConverter = DateConverter(7)
                val c = f.parent.component
                return AdViewDynamicViewModel(
                    component = component,
                    dt = dt,
                    tracker = AdViewTracker(
                        c.domainTrackerProvider.get(),
                        c.createCoroutineDispatchers(),
                        5,
                    ),
                )
            }
            13 -> {
                val f = value as AdViewFactory
                return AdViewSectionViewModel(
                    component = component,
                    tracker = AdViewSectionTracker(
                        f.parent.component.domainTrackerProvider.get(),
                        f.parent.component.createCoroutineDispatchers(),
                        7,
                    ),
                )
            }
            // The value is only type-checked here and is not used afterwards. The view model is
            // built from component instead, which must implement AdViewDynamicStoreHolder.
            14 -> {
                (value as AdViewDynamicPublisher)
                val adViewDynamicStoreHolder: AdViewDynamicStoreHolder = component as AdViewDynamicStoreHolder
                // The ad is read once at creation, so AnimalCategoryCheck checks that snapshot and
                // not any later ad in the store.
                val ad = adViewDynamicStoreHolder.getAd()
                return AdViewStateViewModel(
                    component = adViewDynamicStoreHolder,
                    adViewChecker = AnimalCategoryCheck(ad),
                )
            }
            15 -> {
                val factory = value as PickupOpeningHoursSerializer
                return AdViewActionsViewModel(
                    component = component,
                    config = factory.parent.component.configProvider.get(),
                    dt = DateConverter(8),
                    userTokenProvider = factory.parent.component.createUserTokenProvider(),
                )
            }
            // This does the same as kind 7: it casts to PaymentSheetFactory and calls
            // createPaymentSheet with component.
            16 -> {
                val factory = value as PaymentSheetFactory
                return factory.createPaymentSheet(component)
            }
            else -> {
                (value as ParcelSerializer)
                // The value must still be a ParcelSerializer for the cast above to pass, but only
                // component goes to the equipments view model.
                return AdViewEquipmentsViewModel(component)
            }
        }
    }
}
