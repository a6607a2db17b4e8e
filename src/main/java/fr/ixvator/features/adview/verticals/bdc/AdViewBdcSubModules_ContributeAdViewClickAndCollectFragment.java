/*
 * Makes AdViewClickAndCollectFragment injectable: the module declares its subcomponent, and the
 * binding method publishes that subcomponent's factory into the class-keyed injector map that
 * dagger.android reads at injection time.
 */
package fr.ixvator.features.adview.verticals.bdc;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.bdc.clickandcollect.AdViewClickAndCollectFragment;

/**
 * Dagger module to contribute fragments.
 */
@dagger.Module(subcomponents = AdViewBdcSubModules_ContributeAdViewClickAndCollectFragment.AdViewClickAndCollectFragmentSubcomponent.class)
public abstract class AdViewBdcSubModules_ContributeAdViewClickAndCollectFragment {

    /**
     * Only this map entry ties the fragment class to the factory; without it the subcomponent
     * would be declared but never reached.
     */
    @Binds
    @IntoMap
    @ClassKey(AdViewClickAndCollectFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AdViewClickAndCollectFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface AdViewClickAndCollectFragmentSubcomponent extends AndroidInjector<AdViewClickAndCollectFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdViewClickAndCollectFragment> {}
    }
}
