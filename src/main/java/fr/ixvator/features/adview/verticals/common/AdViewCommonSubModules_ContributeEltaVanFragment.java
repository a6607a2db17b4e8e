/*
 * Makes EltaVanFragment injectable by putting its subcomponent factory in the map that
 * dagger-android consults by fragment class.
 */
package fr.ixvator.features.adview.verticals.common;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.common.titleprice.EltaVanFragment;

@Module(subcomponents =
        AdViewCommonSubModules_ContributeEltaVanFragment.EltaVanFragmentSubcomponent.class
)
public abstract class AdViewCommonSubModules_ContributeEltaVanFragment {
    /**
     * The ClassKey ties the entry to EltaVanFragment exactly, and a second module binding the same
     * key would fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(EltaVanFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            EltaVanFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface EltaVanFragmentSubcomponent extends
            AndroidInjector<EltaVanFragment> {
        /**
         * create takes the fragment instance and binds it into the new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EltaVanFragment> {
        }
    }
}
