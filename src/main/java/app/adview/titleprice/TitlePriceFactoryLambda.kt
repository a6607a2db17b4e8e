/*
 * Function object whose index picks what it builds from the factory passed as value, with every
 * branch reusing the fragment's adViewDynamicStore. Index 0 assembles a TitlePriceViewModel from
 * newly built mappers plus services taken from the app component. Index 1 builds the financing
 * view model, and every other index delegates to a factory's create. Each branch casts value to a
 * different factory type, so a value that does not match the index throws ClassCastException.
 */
package app.adview.titleprice

import ad.analytics.AdDetailTracker
import adview.financing.AdViewFinancingViewModel
import ad.pricing.AdPriceResolver
import ad.pricing.UtilityVehiclePriceResolver
import app.ads.view.AdExtraParamsKt
import app.category.filter.NonServiceCategoryFilter
import fr.ixvator.usecases.user.GetUserUseCase
import app.di2.AppComponent
import app.di2.AppModuleFactory
import app.di2.ProviderFactory
import app.di2.RepositoryFactory
import app.di2.ScreenViewModelFactory
import app.media.util.FeatureHelper
import app.serialization.DateConverter
import app.serialization2.ModelSerializer
import fr.ixvator.features.adview.verticals.vehicle.titleprice.EltaVanFragment

class TitlePriceFactoryLambda(
    val fragment: EltaVanFragment,
    val index: Int
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (index) { 
            0 -> { 
                val appModuleFactory = value as AppModuleFactory
                val callback = fragment.adViewDynamicStore
                val component = appModuleFactory.viewModelComponent.appComponent
                // Arguments bind to the constructor by position, so reordering them changes which
                // parameter each one fills.
                return TitlePriceViewModel(
                    callback, 
                    AdPriceResolver(0), 
                    DateConverter(false), 
                    ModelSerializer(8), 
                    NonServiceCategoryFilter(0), 
                    AdExtraParamsKt(), 
                    component.getUserProvider.get() as GetUserUseCase, 
                    component.createAdsService(), 
                    UtilityVehiclePriceResolver(), 
                    component.createAdSettingsRepository(), 
                    AdDetailTracker(false, 21), 
                    component.createFlowCoordinator()
                )
            }
            1-> {
                return AdViewFinancingViewModel(
                    fragment.adViewDynamicStore,
                    (value as RepositoryFactory).viewModelComponent.appComponent.createFlowCoordinator(),
                    FeatureHelper(),
                    AppComponent.createBusinessErrorSpecsResult()
                )
            }

            2 -> {
                return (value as ProviderFactory).create(fragment.adViewDynamicStore)
            }

            else -> {
                // Index 3 and above land here, and TitlePriceStateProvider constructs this class
                // with index 3.
                return (value as ScreenViewModelFactory).create(fragment.adViewDynamicStore)
            }
        }
    }
}
