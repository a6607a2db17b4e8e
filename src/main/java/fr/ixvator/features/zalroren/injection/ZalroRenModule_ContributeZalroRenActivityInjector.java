package fr.ixvator.features.zalroren.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.zalroren.ui.ZalroRenActivity;

/**
 * Binds {@link ZalroRenActivity} as component for
 * dependency injection.
 */
@dagger.Module(
        subcomponents = {
                ZalroRenModule_ContributeZalroRenActivityInjector.ZalroRenActivitySubcomponent.class
        }
)
public abstract class ZalroRenModule_ContributeZalroRenActivityInjector {

    // Not instantiable; the class only exists to declare the subcomponent and its injector factory binding.
    private ZalroRenModule_ContributeZalroRenActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(ZalroRenActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ZalroRenActivitySubcomponent.Factory builder);

    // Each ZalroRenActivity gets its own subcomponent. ActivityScope bindings live as long as that
    // injector and are not shared across activities.
    @ActivityScope
    @Subcomponent(
            modules = {
                    ZalroRenActivityModule.class
            }
    )
    public interface ZalroRenActivitySubcomponent extends AndroidInjector<ZalroRenActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ZalroRenActivity> {
        }
    }
}
