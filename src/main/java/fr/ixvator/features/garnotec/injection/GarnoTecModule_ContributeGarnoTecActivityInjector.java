/*
 * Registers how Dagger Android builds the injector for GarnoTecActivity. One abstract binding
 * places the subcomponent's factory into a map keyed by the activity class, where a dispatching
 * injector can find it when an activity asks to be injected.
 */
package fr.ixvator.features.garnotec.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.garnotec.ui.GarnoTecActivity;

/**
 * Declares a per-activity subcomponent so each GarnoTecActivity gets its own graph,
 * built from GarnoTecActivityModule.
 */
@dagger.Module(
    subcomponents = GarnoTecModule_ContributeGarnoTecActivityInjector.GarnoTecActivitySubcomponent.class
)
public abstract class GarnoTecModule_ContributeGarnoTecActivityInjector {
  /**
   * The private constructor blocks instantiation. Dagger reads only the annotations and the
   * abstract method.
   */
  private GarnoTecModule_ContributeGarnoTecActivityInjector() {}

  /**
   * Dagger rejects a second entry with the same class key in one graph, so only one injector
   * factory can exist per activity class.
   */
  @Binds
  @IntoMap
  @ClassKey(GarnoTecActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GarnoTecActivitySubcomponent.Factory builder);

  /**
   * Bindings scoped with ActivityScope in GarnoTecActivityModule are shared within one
   * subcomponent instance, meaning one activity injection, and not across activities.
   */
  @Subcomponent(modules = {GarnoTecActivityModule.class })
  @ActivityScope
  public interface GarnoTecActivitySubcomponent extends AndroidInjector<GarnoTecActivity> {
    // Dagger implements this interface. Its create method takes the activity instance and builds a
    // fresh subcomponent for it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GarnoTecActivity> {}
  }
}
