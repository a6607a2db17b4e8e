/*
 * Supplies the injection entry for AdViewHeaderPetBannerFragment. The parent graph gains a
 * subcomponent for this fragment and a map entry from the fragment class to that subcomponent's
 * factory.
 */
package fr.ixvator.features.adview.verticals.common;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.common.petbanner.AdViewHeaderPetBannerFragment;

@Module(subcomponents =
        AdViewCommonSubModules_ContributeAdViewHeaderPetBannerFragment.AdViewHeaderPetBannerFragmentSubcomponent.class
)
public abstract class AdViewCommonSubModules_ContributeAdViewHeaderPetBannerFragment {
    @Binds
    @IntoMap
    @ClassKey(AdViewHeaderPetBannerFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AdViewHeaderPetBannerFragmentSubcomponent.Factory builder);

    /**
     * No modules are attached, so the fragment can only receive bindings the parent component
     * already provides, plus the fragment instance passed to create.
     */
    @Subcomponent
    public interface AdViewHeaderPetBannerFragmentSubcomponent extends
            AndroidInjector<AdViewHeaderPetBannerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdViewHeaderPetBannerFragment> {
        }
    }
}
