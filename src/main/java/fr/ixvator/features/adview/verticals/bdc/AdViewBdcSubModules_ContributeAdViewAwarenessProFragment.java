/*
 * Wires AdViewAwarenessFragment into fragment injection by adding this module's subcomponent
 * factory to the map that dagger.android looks up by class.
 */
package fr.ixvator.features.adview.verticals.bdc;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.bdc.awareness.AdViewAwarenessFragment;

/**
 * Dagger module to contribute fragments.
 */
@dagger.Module(subcomponents = AdViewBdcSubModules_ContributeAdViewAwarenessProFragment.AdViewAwarenessFragmentSubcomponent.class)
public abstract class AdViewBdcSubModules_ContributeAdViewAwarenessProFragment {

    /**
     * The key must be the exact fragment class; dagger.android cannot inject a fragment whose
     * class has no entry in the map.
     */
    @Binds
    @IntoMap
    @ClassKey(AdViewAwarenessFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AdViewAwarenessFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface AdViewAwarenessFragmentSubcomponent extends AndroidInjector<AdViewAwarenessFragment> {

        /**
         * Dagger implements this; each injection builds one subcomponent for the fragment instance
         * passed in.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdViewAwarenessFragment> {}
    }
}
