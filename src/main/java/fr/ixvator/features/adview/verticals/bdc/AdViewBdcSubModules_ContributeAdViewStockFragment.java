/*
 * Contributes AdViewStockFragment to fragment injection: its subcomponent factory is added to the
 * multibound map that dagger.android reads by class when the fragment is injected.
 */
package fr.ixvator.features.adview.verticals.bdc;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.bdc.stock.AdViewStockFragment;

/**
 * Dagger module to contribute fragments.
 */
@dagger.Module(subcomponents = AdViewBdcSubModules_ContributeAdViewStockFragment.AdViewStockFragmentSubcomponent.class)
public abstract class AdViewBdcSubModules_ContributeAdViewStockFragment {

    /**
     * The parameter type must be the nested Factory so Dagger can resolve it from the subcomponent
     * named in the module annotation.
     */
    @Binds
    @IntoMap
    @ClassKey(AdViewStockFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AdViewStockFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface AdViewStockFragmentSubcomponent extends AndroidInjector<AdViewStockFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdViewStockFragment> {}
    }
}
