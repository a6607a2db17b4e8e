/*
 * Connects AdViewPubBannerFragment to dagger-android. A subcomponent is declared for the fragment,
 * and its factory is placed in a class-keyed map that the dispatching injector reads.
 */
package fr.ixvator.features.adview.verticals.common;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.common.pubbanner.AdViewPubBannerFragment;

@Module(subcomponents =
        AdViewCommonSubModules_ContributeAdViewPubBannerFragment.AdViewPubBannerFragmentSubcomponent.class
)
public abstract class AdViewCommonSubModules_ContributeAdViewPubBannerFragment {
    /**
     * Without this binding the fragment class has no map entry, so injecting it would fail at
     * runtime because no factory is bound for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(AdViewPubBannerFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AdViewPubBannerFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface AdViewPubBannerFragmentSubcomponent extends
            AndroidInjector<AdViewPubBannerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdViewPubBannerFragment> {
        }
    }
}
