/*
 * Registers AdViewPubButtonTextFragment for member injection by mapping its class to the factory
 * of a dedicated subcomponent inside the parent graph.
 */
package fr.ixvator.features.adview.verticals.common;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.common.pubbuttontext.AdViewPubButtonTextFragment;

/**
 * Listing the subcomponent here places it under the installing component.
 */
@Module(subcomponents =
        AdViewCommonSubModules_ContributeAdViewPubButtonTextFragment.AdViewPubButtonTextFragmentSubcomponent.class
)
public abstract class AdViewCommonSubModules_ContributeAdViewPubButtonTextFragment {
    @Binds
    @IntoMap
    @ClassKey(AdViewPubButtonTextFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AdViewPubButtonTextFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface AdViewPubButtonTextFragmentSubcomponent extends
            AndroidInjector<AdViewPubButtonTextFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdViewPubButtonTextFragment> {
        }
    }
}
