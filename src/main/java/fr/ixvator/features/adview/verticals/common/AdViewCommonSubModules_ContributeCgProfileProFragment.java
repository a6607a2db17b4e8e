/*
 * Registers AdViewCgProfileProInfoComposeFragment for injection through a subcomponent that adds
 * AdViewCgProfileProInfoModule on top of the parent component's bindings. The factory of that
 * subcomponent is bound into the class-keyed map used by the dispatching injector.
 */
package fr.ixvator.features.adview.verticals.common;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.common.profile.injection.AdViewCgProfileProInfoModule;
import fr.ixvator.features.adview.verticals.common.profile.proinfo.AdViewCgProfileProInfoComposeFragment;

@Module(subcomponents =
        AdViewCommonSubModules_ContributeCgProfileProFragment.AdViewCgProfileProInfoComposeFragmentSubcomponent.class
)
public abstract class AdViewCommonSubModules_ContributeCgProfileProFragment {
    @Binds
    @IntoMap
    @ClassKey(
            AdViewCgProfileProInfoComposeFragment.class
    )
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AdViewCgProfileProInfoComposeFragmentSubcomponent.Factory builder);

    /**
     * Bindings from AdViewCgProfileProInfoModule exist only inside this subcomponent, so other
     * fragments cannot receive them, while the module may still depend on anything the parent
     * provides.
     */
    @Subcomponent(
            modules = AdViewCgProfileProInfoModule.class
    )
    public interface AdViewCgProfileProInfoComposeFragmentSubcomponent extends
            AndroidInjector<AdViewCgProfileProInfoComposeFragment> {
        @Subcomponent.Factory
        interface Factory extends
                AndroidInjector.Factory<AdViewCgProfileProInfoComposeFragment> {
        }
    }
}
