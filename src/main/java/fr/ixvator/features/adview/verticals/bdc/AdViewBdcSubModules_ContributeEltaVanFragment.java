package fr.ixvator.features.adview.verticals.bdc;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.bdc.titleprice.EltaVanFragment;

/**
 * Dagger module to contribute fragments.
 */
@dagger.Module(subcomponents = AdViewBdcSubModules_ContributeEltaVanFragment.EltaVanFragmentSubcomponent.class)
public abstract class AdViewBdcSubModules_ContributeEltaVanFragment {

    /**
     * Maps EltaVanFragment to this factory. Removing it makes injecting that fragment
     * fail for lack of a factory.
     */
    @Binds
    @IntoMap
    @ClassKey(EltaVanFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            EltaVanFragmentSubcomponent.Factory builder);

    /**
     * Subcomponent limited to injecting one EltaVanFragment.
     */
    @Subcomponent
    public interface EltaVanFragmentSubcomponent extends AndroidInjector<EltaVanFragment> {

        /**
         * Builds the subcomponent for the fragment instance being injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EltaVanFragment> {}
    }
}
