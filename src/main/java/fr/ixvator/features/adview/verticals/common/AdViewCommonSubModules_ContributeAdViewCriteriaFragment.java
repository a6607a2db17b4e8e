/*
 * Lets AdViewCriteriaFragment receive its dependencies. Its subcomponent factory is bound into a
 * map keyed by the fragment class, and the injector looks that entry up from the fragment's
 * runtime class.
 */
package fr.ixvator.features.adview.verticals.common;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.common.criteria.AdViewCriteriaFragment;

@Module(subcomponents =
        AdViewCommonSubModules_ContributeAdViewCriteriaFragment.AdViewCriteriaFragmentSubcomponent.class
)
public abstract class AdViewCommonSubModules_ContributeAdViewCriteriaFragment {
    /**
     * The map allows only one entry per class key, and Dagger rejects a second binding for
     * AdViewCriteriaFragment at build time.
     */
    @Binds
    @IntoMap
    @ClassKey(AdViewCriteriaFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AdViewCriteriaFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface AdViewCriteriaFragmentSubcomponent extends
            AndroidInjector<AdViewCriteriaFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdViewCriteriaFragment> {
        }
    }
}
