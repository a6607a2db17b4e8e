/*
 * Wires AdViewDescriptionFragment into dagger-android injection by adding its subcomponent factory
 * to the class-keyed injector factory map.
 */
package fr.ixvator.features.adview.verticals.common;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.common.description.AdViewDescriptionFragment;

@Module(subcomponents =
        AdViewCommonSubModules_ContributeAdViewDescriptionFragment.AdViewDescriptionFragmentSubcomponent.class
)
public abstract class AdViewCommonSubModules_ContributeAdViewDescriptionFragment {
    @Binds
    @IntoMap
    @ClassKey(AdViewDescriptionFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AdViewDescriptionFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface AdViewDescriptionFragmentSubcomponent extends
            AndroidInjector<AdViewDescriptionFragment> {
        /**
         * create receives the fragment and builds a fresh subcomponent, which then injects the
         * fragment's fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdViewDescriptionFragment> {
        }
    }
}
