/*
 * Registers with Dagger the member injector for AdViewAwarenessFragment. The module declares a
 * subcomponent for that fragment and binds the subcomponent's factory into the class-keyed map of
 * AndroidInjector factories, so dagger.android can find that factory when such a fragment asks to
 * be injected.
 */
package fr.ixvator.features.adview.verticals.vacances;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.vacances.awareness.AdViewAwarenessFragment;

@Module(subcomponents = AdViewVacancesSubModule_ContributeAdViewConditionsFragment.AdViewAwarenessFragmentSubcomponent.class)
public abstract class AdViewVacancesSubModule_ContributeAdViewConditionsFragment {

    /**
     * The private constructor keeps the module from being instantiated; it is used only through
     * its abstract bindings.
     */
    private AdViewVacancesSubModule_ContributeAdViewConditionsFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(AdViewAwarenessFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AdViewAwarenessFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface AdViewAwarenessFragmentSubcomponent extends AndroidInjector<AdViewAwarenessFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdViewAwarenessFragment> {
        }
    }
}
