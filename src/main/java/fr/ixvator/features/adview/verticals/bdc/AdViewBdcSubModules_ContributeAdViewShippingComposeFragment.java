/*
 * Lets dagger.android inject the compose-package AdViewShippingFragment by binding its
 * subcomponent's factory into the injector map under that fragment's class.
 */
package fr.ixvator.features.adview.verticals.bdc;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.bdc.shipping.compose.AdViewShippingFragment;

/**
 * Dagger module to contribute fragments.
 */
@dagger.Module(subcomponents = AdViewBdcSubModules_ContributeAdViewShippingComposeFragment.AdViewShippingFragmentSubcomponent.class)
public abstract class AdViewBdcSubModules_ContributeAdViewShippingComposeFragment {

    @Binds
    @IntoMap
    @ClassKey(AdViewShippingFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AdViewShippingFragmentSubcomponent.Factory builder);

    /**
     * Each injection creates a fresh instance of this subcomponent, tied to the one fragment
     * handed to the factory.
     */
    @Subcomponent
    public interface AdViewShippingFragmentSubcomponent extends AndroidInjector<AdViewShippingFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdViewShippingFragment> {}
    }
}
