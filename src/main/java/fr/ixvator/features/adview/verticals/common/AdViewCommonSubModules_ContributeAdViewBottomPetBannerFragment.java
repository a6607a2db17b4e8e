/*
 * Registers AdViewBottomPetBannerFragment for member injection. A factory for a subcomponent
 * dedicated to that fragment goes into a multibound map keyed by the fragment's class, and a
 * dispatching injector finds it there when the fragment is injected.
 */
package fr.ixvator.features.adview.verticals.common;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.common.petbanner.AdViewBottomPetBannerFragment;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * it inherits that parent's bindings.
 */
@Module(subcomponents =
        AdViewCommonSubModules_ContributeAdViewBottomPetBannerFragment.AdViewBottomPetBannerFragmentSubcomponent.class
)
public abstract class AdViewCommonSubModules_ContributeAdViewBottomPetBannerFragment {
    @Binds
    @IntoMap
    @ClassKey(AdViewBottomPetBannerFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AdViewBottomPetBannerFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface AdViewBottomPetBannerFragmentSubcomponent extends
            AndroidInjector<AdViewBottomPetBannerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdViewBottomPetBannerFragment> {
        }
    }
}
