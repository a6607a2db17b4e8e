/*
 * Links ZalvaVikActivity into the injection graph as an activity-scoped child of the component
 * installing this module.
 */
package fr.ixvator.feature.profile.part.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.feature.profile.part.ui.activities.ZalvaVikActivity;
import fr.ixvator.feature.profile.part.ui.injection.ZalvaVikActivityModule;

/**
 * Declares the activity-scoped subcomponent for ZalvaVikActivity, with its bindings supplied by
 * ZalvaVikActivityModule.
 */
@dagger.Module(subcomponents = ZalvaVikModule_ContributeZalvaVikActivityInjector.ZalvaVikActivitySubcomponent.class)
public abstract class ZalvaVikModule_ContributeZalvaVikActivityInjector {
  /**
   * Never instantiated; Dagger only reads the annotations.
   */
  private ZalvaVikModule_ContributeZalvaVikActivityInjector() {}

  /**
   * ActivityScope bindings from the listed module are created once per built subcomponent, so each
   * activity instance gets its own.
   */
  @Subcomponent(modules = ZalvaVikActivityModule.class)
  @ActivityScope
  public interface ZalvaVikActivitySubcomponent extends AndroidInjector<ZalvaVikActivity> {
    /**
     * The activity passed to create is seeded before build and can then be injected into bindings.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ZalvaVikActivity> {
    }
  }
}
