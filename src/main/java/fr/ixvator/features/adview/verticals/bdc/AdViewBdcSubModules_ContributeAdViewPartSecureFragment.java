/*
 * Registers the AdViewSecureFragment from the secure.part package for injection, mapping that
 * class to the factory of this module's own subcomponent.
 */
package fr.ixvator.features.adview.verticals.bdc;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.bdc.secure.part.AdViewSecureFragment;

/**
 * Dagger module to contribute fragments.
 */
@dagger.Module(subcomponents = AdViewBdcSubModules_ContributeAdViewPartSecureFragment.AdViewSecureFragmentSubcomponent.class)
public abstract class AdViewBdcSubModules_ContributeAdViewPartSecureFragment {

    /**
     * The key is the part-package class; the pro-package fragment with the same simple name is a
     * different Class object, so the two map entries do not share a key.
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
