/*
 * Registers a subcomponent with Dagger so that AdViewErrorFragment can be injected through an
 * AndroidInjector factory built for each fragment.
 */
package fr.ixvator.features.adviewcontainer.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.adviewcontainer.AdViewErrorFragment;

/**
 * Module that contributes the AndroidInjector associated to the AdViewErrorFragment.
 */
@dagger.Module(subcomponents = AdViewContainerModule_ContributeAdViewErrorFragmentInjector.AdViewErrorFragmentSubcomponent.class)
public abstract class AdViewContainerModule_ContributeAdViewErrorFragmentInjector {
    /**
     * The private constructor on an abstract class means this type only carries annotations and is
     * never instantiated.
     */
    private AdViewContainerModule_ContributeAdViewErrorFragmentInjector() {}

    /**
     * The subcomponent installs no modules, so the fragment can receive only parent bindings plus
     * types scoped with FragmentScope.
     */
    @FragmentScope
    @Subcomponent
    public interface AdViewErrorFragmentSubcomponent extends AndroidInjector<AdViewErrorFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdViewErrorFragment> { }
    }
}
