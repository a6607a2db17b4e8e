/*
 * Provides a Dagger module that registers a fragment-scoped subcomponent for injecting
 * AdOptionsFragment. The component that installs this module can then request the subcomponent's
 * builder, and the subcomponent inherits that component's bindings.
 */
package fr.ixvator.feature.adaction.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.adaction.ui.fragments.options.AdOptionsFragment;

@dagger.Module(subcomponents = AdActionActivityModule_ContributeAdOptionsFragmentInjector
    .AdOptionsFragmentSubcomponent.class)
public abstract class AdActionActivityModule_ContributeAdOptionsFragmentInjector {
    private AdActionActivityModule_ContributeAdOptionsFragmentInjector() {
    }

    @Subcomponent
    @FragmentScope
    public interface AdOptionsFragmentSubcomponent extends AndroidInjector<AdOptionsFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AdOptionsFragment> {
        }
    }
}
