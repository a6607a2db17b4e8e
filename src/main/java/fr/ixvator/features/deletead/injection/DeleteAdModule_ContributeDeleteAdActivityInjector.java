/*
 * Dagger module that registers a subcomponent factory under DeleteAdActivity's class in the map of
 * Android injector factories. Injecting the activity through a dispatching injector picks this
 * factory, which builds an ActivityScope subcomponent installing DeleteAdActivityModule to supply
 * the activity's dependencies.
 */
package fr.ixvator.features.deletead.injection;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.deletead.DeleteAdActivity;

@Module(
    subcomponents = DeleteAdModule_ContributeDeleteAdActivityInjector.DeleteAdActivitySubcomponent.class
)
public abstract class DeleteAdModule_ContributeDeleteAdActivityInjector {
  /**
   * The class key must be DeleteAdActivity itself; the dispatching injector looks up the exact
   * runtime class of the activity.
   */
  @Binds
  @IntoMap
  @ClassKey(DeleteAdActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeleteAdActivitySubcomponent.Factory builder);

  /**
   * Installing DeleteAdActivityModule here makes its bindings visible only inside this
   * subcomponent and any subcomponent created beneath it.
   */
  @Subcomponent(
      modules = DeleteAdActivityModule.class
  )
  @ActivityScope
  public interface DeleteAdActivitySubcomponent extends AndroidInjector<DeleteAdActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeleteAdActivity> {
    }
  }
}
