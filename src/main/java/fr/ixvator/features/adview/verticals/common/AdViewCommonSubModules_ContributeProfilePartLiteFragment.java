/*
 * Gives AdViewProfilePartLiteFragment its own injection subcomponent, installed under the parent
 * through this module, with AdViewProfilePartLiteFragmentModule added. The subcomponent's factory
 * is bound into the class-keyed injector map.
 */
package fr.ixvator.features.adview.verticals.common;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.common.profilelite.injection.AdViewProfilePartLiteFragmentModule;
import fr.ixvator.features.adview.verticals.common.profilelite.part.AdViewProfilePartLiteFragment;

@Module(subcomponents =
        AdViewCommonSubModules_ContributeProfilePartLiteFragment.AdViewProfilePartLiteFragmentSubcomponent.class
)
public abstract class AdViewCommonSubModules_ContributeProfilePartLiteFragment {
    @Binds
    @IntoMap
    @ClassKey(AdViewProfilePartLiteFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AdViewProfilePartLiteFragmentSubcomponent.Factory builder);

    /**
     * Bindings from the extra module are visible only in this subcomponent, and they can use the
     * fragment instance passed to create as well as anything the parent graph supplies.
     */
    @Subcomponent(
            modules = AdViewProfilePartLiteFragmentModule.class
    )
    public interface AdViewProfilePartLiteFragmentSubcomponent extends
            AndroidInjector<AdViewProfilePartLiteFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdViewProfilePartLiteFragment> {
        }
    }
}
