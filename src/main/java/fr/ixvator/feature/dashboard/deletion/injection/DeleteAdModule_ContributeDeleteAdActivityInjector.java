/*
 * Declares an activity-scoped Dagger subcomponent that injects DeleteAdActivity through
 * dagger-android and installs DeleteAdActivityModule inside it.
 */
package fr.ixvator.feature.dashboard.deletion.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.feature.dashboard.deletion.DeleteAdActivity;

@dagger.Module(subcomponents = DeleteAdModule_ContributeDeleteAdActivityInjector.DeleteAdActivitySubcomponent.class)
public abstract class DeleteAdModule_ContributeDeleteAdActivityInjector {
  private DeleteAdModule_ContributeDeleteAdActivityInjector() {}

  /**
   * The bindings of DeleteAdActivityModule are available only inside this activity-scoped graph,
   * which lives as long as one DeleteAdActivity.
   */
  @Subcomponent(
      modules = DeleteAdActivityModule.class
  )
  @ActivityScope
  public interface DeleteAdActivitySubcomponent extends AndroidInjector<DeleteAdActivity> {
    /**
     * The builder receives the DeleteAdActivity being injected.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeleteAdActivity> {}
  }
}
