/*
 * Lets dagger.android inject SynoZoActivity. The module declares an activity-scoped subcomponent
 * built with SynoZoActivityModule and binds the subcomponent's factory into the injector map under
 * the activity's class key.
 */
package fr.ixvator.features.synozo.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.synozo.ui.SynoZoActivity;

@dagger.Module(
    subcomponents = SynoZoModule_ContributeSynoZoActivityInjector.SynoZoActivitySubcomponent.class
)
public abstract class SynoZoModule_ContributeSynoZoActivityInjector {
  @Binds
  @IntoMap
  @ClassKey(SynoZoActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SynoZoActivitySubcomponent.Factory builder);

  /**
   * Bindings from SynoZoActivityModule are visible only inside this subcomponent, and
   * ActivityScope bindings are created once per subcomponent instance.
   */
  @Subcomponent(modules = SynoZoActivityModule.class)
  @ActivityScope
  public interface SynoZoActivitySubcomponent extends
      AndroidInjector<SynoZoActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SynoZoActivity> {
    }
  }
}
