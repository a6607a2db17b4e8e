/*
 * Registers how a MultiQuantityFragment gets its dependencies: the subcomponent's factory is bound
 * into Dagger's class-keyed map of injector factories, and dagger.android picks from that map the
 * factory matching a fragment's class when the fragment is injected.
 */
package fr.ixvator.features.adview.verticals.bdc;

import com.fenlelia.libraries.obrarex.multiquantity.MultiQuantityFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module to contribute fragments.
 */
@dagger.Module(subcomponents = AdViewBdcSubModules_ContributeMultiQuantityFragment.MultiQuantityFragmentSubcomponent.class)
public abstract class AdViewBdcSubModules_ContributeMultiQuantityFragment {

    /**
     * Uses a bind rather than a provider, so the factory Dagger builds for the declared
     * subcomponent becomes the map value as is.
     */
    @Binds
    @IntoMap
    @ClassKey(MultiQuantityFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MultiQuantityFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface MultiQuantityFragmentSubcomponent extends AndroidInjector<MultiQuantityFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MultiQuantityFragment> {}
    }
}
