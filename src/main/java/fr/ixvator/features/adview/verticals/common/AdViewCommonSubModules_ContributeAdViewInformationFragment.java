/*
 * Registers AdViewInformationFragment in the class-keyed injector map, so a dispatching injector
 * can build its subcomponent and fill its injected members.
 */
package fr.ixvator.features.adview.verticals.common;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.common.information.AdViewInformationFragment;

@Module(subcomponents =
        AdViewCommonSubModules_ContributeAdViewInformationFragment.AdViewInformationFragmentSubcomponent.class
)
public abstract class AdViewCommonSubModules_ContributeAdViewInformationFragment {
    /**
     * Binding the Factory rather than a subcomponent lets each injected fragment instance get its
     * own subcomponent through create.
     */
    @Binds
    @IntoMap
    @ClassKey(AdViewInformationFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AdViewInformationFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface AdViewInformationFragmentSubcomponent extends
            AndroidInjector<AdViewInformationFragment> {
        /**
         * Extends AndroidInjector.Factory so the map can hold it alongside the factories of other
         * fragments.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdViewInformationFragment> {
        }
    }
}
