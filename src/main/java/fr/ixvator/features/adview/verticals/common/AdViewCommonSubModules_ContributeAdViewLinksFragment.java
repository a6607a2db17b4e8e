/*
 * Makes AdViewLinksFragment injectable through dagger-android by tying its class to a subcomponent
 * factory in the parent's multibound map.
 */
package fr.ixvator.features.adview.verticals.common;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.common.links.AdViewLinksFragment;

/**
 * Declaring the subcomponent here places it under the installing component.
 */
@Module(subcomponents =
        AdViewCommonSubModules_ContributeAdViewLinksFragment.AdViewLinksFragmentSubcomponent.class
)
public abstract class AdViewCommonSubModules_ContributeAdViewLinksFragment {
    @Binds
    @IntoMap
    @ClassKey(AdViewLinksFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AdViewLinksFragmentSubcomponent.Factory builder);

    /**
     * The subcomponent declares no modules of its own and inherits every binding from the
     * component that installs this module.
     */
    @Subcomponent
    public interface AdViewLinksFragmentSubcomponent extends AndroidInjector<AdViewLinksFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdViewLinksFragment> {
        }
    }
}
