/*
 * Registers how EditActivity gets injected. The binding puts the subcomponent's factory into
 * Dagger's class-keyed map of AndroidInjector factories under EditActivity.class. When an
 * EditActivity is injected, that factory creates a subcomponent built from the three listed
 * modules.
 */
package fr.ixvator.features.adedit.ui.edit;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.adedit.ui.modif.injection.AdModificationActivityModule;

@Module(
    subcomponents = EditModule_ContributeEditActivityInjector.EditActivitySubcomponent.class
)
public abstract class EditModule_ContributeEditActivityInjector {
  @Binds
  @IntoMap
  @ClassKey(EditActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditActivitySubcomponent.Factory builder);

  /**
   * Bindings marked ActivityScope in these modules live as long as one subcomponent instance, so
   * each EditActivity gets its own copies.
   */
  @Subcomponent(
      modules = {
          AdModificationActivityModule.class,
          EditPageModule.class,
          EditAdModificationModule.class
      }
  )
  @ActivityScope
  public interface EditActivitySubcomponent extends AndroidInjector<EditActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditActivity> {
    }
  }
}
