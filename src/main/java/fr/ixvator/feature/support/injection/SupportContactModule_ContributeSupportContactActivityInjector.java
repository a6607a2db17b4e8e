/*
 * Dagger module that declares a subcomponent for injecting SupportContactActivity. It binds that
 * subcomponent's builder, as an AndroidInjector.Factory, into a map keyed by the activity class,
 * so dagger-android can look up the injector for that activity by its class.
 */
package fr.ixvator.feature.support.injection;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.feature.support.SupportContactActivity;

@Module(
  subcomponents = SupportContactModule_ContributeSupportContactActivityInjector.SupportContactActivitySubcomponent.class
)
public abstract class SupportContactModule_ContributeSupportContactActivityInjector {
  private SupportContactModule_ContributeSupportContactActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SupportContactActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SupportContactActivitySubcomponent.Builder builder);

  /**
   * ActivityScope makes scoped bindings exist once per subcomponent, that is, once per injected
   * activity.
   */
  @Subcomponent
  @ActivityScope
  public interface SupportContactActivitySubcomponent extends AndroidInjector<SupportContactActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SupportContactActivity> {}
  }
}
