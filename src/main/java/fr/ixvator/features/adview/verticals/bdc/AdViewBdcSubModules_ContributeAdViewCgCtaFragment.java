/*
 * Adds AdViewCgCtaFragment to the fragments dagger.android can inject, by mapping its class to the
 * factory of the subcomponent declared below.
 */
package fr.ixvator.features.adview.verticals.bdc;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.bdc.cta.AdViewCgCtaFragment;

/**
 * Dagger module to contribute fragments.
 */
@dagger.Module(subcomponents = AdViewBdcSubModules_ContributeAdViewCgCtaFragment.AdViewCgCtaFragmentSubcomponent.class)
public abstract class AdViewBdcSubModules_ContributeAdViewCgCtaFragment {

    @Binds
    @IntoMap
    @ClassKey(AdViewCgCtaFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AdViewCgCtaFragmentSubcomponent.Factory builder);

    /**
     * Extending AndroidInjector gives the subcomponent an inject method for AdViewCgCtaFragment,
     * and that method is what the map lookup ends up calling.
     */
    @Subcomponent
    public interface AdViewCgCtaFragmentSubcomponent extends AndroidInjector<AdViewCgCtaFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdViewCgCtaFragment> {}
    }
}
