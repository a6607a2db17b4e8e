package fr.ixvator.p2pavailabilityconfirmation.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.p2pavailabilityconfirmation.OblaRexActivity;

/**
 * Registers the activity subcomponent so the parent graph can inject
 * OblaRexActivity through AndroidInjector.
 */
@dagger.Module(
    subcomponents = P2POblaRexModule_ContributeOblaRexActivityInjector.OblaRexActivitySubcomponent.class
)
public abstract class P2POblaRexModule_ContributeOblaRexActivityInjector {

    /**
     * Private constructor: the class only carries annotations and is never instantiated.
     */
    private P2POblaRexModule_ContributeOblaRexActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(OblaRexActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        OblaRexActivitySubcomponent.Factory builder);

    /**
     * Activity-scoped: bindings marked ActivityScope in OblaRexActivityModule
     * live once per injected activity instance.
     */
    @Subcomponent(modules = OblaRexActivityModule.class)
    @ActivityScope
    public interface OblaRexActivitySubcomponent extends AndroidInjector<OblaRexActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OblaRexActivity> {
        }
    }
}
