/*
 * Lets dagger.android inject an AdVariantsFragment: the subcomponent listed in the module
 * annotation yields a factory, and that factory is put into the multibound map under the
 * fragment's class key.
 */
package fr.ixvator.features.adview.verticals.bdc;

import com.fenlelia.libraries.obrarex.variants.AdVariantsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module to contribute fragments.
 */
@dagger.Module(subcomponents = AdViewBdcSubModules_ContributeAdVariantsFragment.AdVariantsFragmentSubcomponent.class)
public abstract class AdViewBdcSubModules_ContributeAdVariantsFragment {

    @Binds
    @IntoMap
    @ClassKey(AdVariantsFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AdVariantsFragmentSubcomponent.Factory builder);

    /**
     * Scoped to a single AdVariantsFragment instance; bindings it does not declare itself come
     * from the parent component that installs this module.
     */
    @Subcomponent
    public interface AdVariantsFragmentSubcomponent extends AndroidInjector<AdVariantsFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AdVariantsFragment> {}
    }
}
