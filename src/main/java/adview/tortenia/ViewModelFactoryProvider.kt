/*
 * Builds a view model from an injected factory object chosen by index and passes in the fragment's
 * adViewDynamicStore. Index 0, index 2 and any other value call create on a typed factory, while
 * index 1 assembles EltaVanViewModel by hand from a dependency component.
 */
package adview.tortenia

import app.category.filter.NonServiceCategoryFilter
import app.di2.PaymentSheetFactory
import app.di2.TorteNiaLiteFactory
import app.di2.RealEstateProgramFactory
import di.SearchEvent
import app.di2.ViewModelComponent
import fr.ixvator.features.adview.verticals.realestate.common.titleprice.EltaVanFragment
import ad.pricing.AdPriceResolver

class ViewModelFactoryProvider(
    private val fragment: EltaVanFragment,
    private val factoryIndex: Int
) : (Any) -> Any {

    /**
     * Each branch casts its argument, so a factory of the wrong type throws ClassCastException.
     */
    override fun invoke(factory: Any): Any = when (factoryIndex) {
        0 -> (factory as TorteNiaLiteFactory).create(fragment.adViewDynamicStore)
        // The parent component must be a ViewModelComponent; it supplies the real-estate program
        // store, while the app component supplies the gallery fields.
        1 -> (factory as SearchEvent).component.let { component ->
            EltaVanViewModel(
                fragment.adViewDynamicStore,
                (component.parentComponent as ViewModelComponent).adViewRealEstateProgramStore(),
                AdPriceResolver(0),
                NonServiceCategoryFilter(0),
                component.appComponent.fieldsDisplayedInGallery()
            )
        }

        2 -> (factory as RealEstateProgramFactory).create(fragment.adViewDynamicStore)
        else -> (factory as PaymentSheetFactory).create(fragment.adViewDynamicStore)
    }
}
