/*
 * Registers how WireInfoFragment gets injected. The fragment's subcomponent factory goes into a
 * map keyed by the fragment class, and Dagger Android's dispatching injector looks it up there
 * when the fragment asks for injection.
 */
package fr.ixvator.daltador.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.daltador.ui.wallet.info.WireInfoFragment;

@dagger.Module(subcomponents = DaltaDorModule_ContributeWireInfoFragment.WireInfoFragmentSubcomponent.class)
public abstract class DaltaDorModule_ContributeWireInfoFragment {

    /**
     * Only the annotations are used, so no instance is ever created.
     */
    private DaltaDorModule_ContributeWireInfoFragment() {
    }

    /**
     * The ClassKey must match the injected type exactly. Without this entry, injecting a
     * WireInfoFragment fails because no factory is found for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(WireInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WireInfoFragmentSubcomponent.Factory builder);

    /**
     * Fragment-scoped bindings live as long as one fragment's subcomponent.
     */
    @FragmentScope
    @Subcomponent
    public interface WireInfoFragmentSubcomponent extends AndroidInjector<WireInfoFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WireInfoFragment> {
        }
    }
}
