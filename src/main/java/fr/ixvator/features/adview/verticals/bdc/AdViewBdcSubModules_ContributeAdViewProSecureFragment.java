/*
 * Registers the AdViewSecureFragment from the secure.pro package for injection through
 * dagger.android's class-keyed factory map.
 */
package fr.ixvator.features.adview.verticals.bdc;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.bdc.secure.pro.AdViewSecureFragment;

/**
 * Dagger module to contribute fragments.
 */
@dagger.Module(subcomponents = AdViewBdcSubModules_ContributeAdViewProSecureFragment.AdViewSecureFragmentSubcomponent.class)
public abstract class AdViewBdcSubModules_ContributeAdViewProSecureFragment {

    /**
     * The import selects the pro class, so this entry is keyed on a different Class than the
     * part-package fragment sharing its simple name; importing the other class would put two
     * bindings under one key.
     */
    @Binds
    @IntoMap
    @ClassKey(AdViewSecureFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AdViewSecureFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface AdViewSecureFragmentSubcomponent extends AndroidInjector<AdViewSecureFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdViewSecureFragment> {}
    }
}
