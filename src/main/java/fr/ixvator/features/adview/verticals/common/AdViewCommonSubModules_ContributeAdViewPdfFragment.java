/*
 * Adds AdViewPdfFragment to the injector factory map, keyed by its class, so that injecting the
 * fragment runs through its own subcomponent.
 */
package fr.ixvator.features.adview.verticals.common;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.common.pdf.AdViewPdfFragment;

@Module(subcomponents =
        AdViewCommonSubModules_ContributeAdViewPdfFragment.AdViewPdfFragmentSubcomponent.class
)
public abstract class AdViewCommonSubModules_ContributeAdViewPdfFragment {
    @Binds
    @IntoMap
    @ClassKey(AdViewPdfFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AdViewPdfFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface AdViewPdfFragmentSubcomponent extends AndroidInjector<AdViewPdfFragment> {
        /**
         * Only the fragment instance reaches the subcomponent when it is created; anything else
         * the fragment needs comes from the parent graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdViewPdfFragment> {
        }
    }
}
