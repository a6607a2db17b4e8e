/*
 * Registers a Dagger subcomponent that injects DiscoveryPlaceholderFragment. It then adds that
 * subcomponent's factory to a map keyed by the fragment's class, so dagger.android can find the
 * factory for that class when the fragment asks to be injected.
 */
package fr.ixvator.discovery.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.discovery.ui.DiscoveryPlaceholderFragment;

@dagger.Module(subcomponents = {DiscoveryModule_ContributeDiscoveryPlaceholderFragmentInjector.DiscoveryPlaceholderFragmentSubcomponent.class})
public abstract class DiscoveryModule_ContributeDiscoveryPlaceholderFragmentInjector {

    // FragmentScope here means bindings marked with that scope are shared only within one instance
    // of this subcomponent.
    @Subcomponent
    @FragmentScope
    public interface DiscoveryPlaceholderFragmentSubcomponent extends AndroidInjector<DiscoveryPlaceholderFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DiscoveryPlaceholderFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(DiscoveryPlaceholderFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DiscoveryPlaceholderFragmentSubcomponent.Factory factory);
}
