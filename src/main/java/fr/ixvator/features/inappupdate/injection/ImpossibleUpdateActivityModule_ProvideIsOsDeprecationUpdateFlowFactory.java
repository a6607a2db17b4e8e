/*
 * Supplies the Boolean qualified as IsOsDeprecationUpdateFlow, the same qualifier the tracker
 * factory's flag input carries. It passes the ImpossibleUpdateActivity taken from the provider to
 * the module's shared INSTANCE. Each get reads the activity afresh and recomputes the value with
 * no caching, so a later call reflects the activity's current state.
 */
package fr.ixvator.features.inappupdate.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.inappupdate.ui.gotoweb.ImpossibleUpdateActivity;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.features.inappupdate.injection.IsOsDeprecationUpdateFlow")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImpossibleUpdateActivityModule_ProvideIsOsDeprecationUpdateFlowFactory implements Factory<Boolean> {
  private final Provider<ImpossibleUpdateActivity> activityProvider;

  public ImpossibleUpdateActivityModule_ProvideIsOsDeprecationUpdateFlowFactory(
      Provider<ImpossibleUpdateActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    // The static helper returns a primitive boolean, which is autoboxed here for Factory<Boolean>.
    return provideIsOsDeprecationUpdateFlow(activityProvider.get());
  }

  public static ImpossibleUpdateActivityModule_ProvideIsOsDeprecationUpdateFlowFactory create(
      Provider<ImpossibleUpdateActivity> activityProvider) {
    return new ImpossibleUpdateActivityModule_ProvideIsOsDeprecationUpdateFlowFactory(activityProvider);
  }

  // Callable without a factory instance because the module is reached through its static INSTANCE
  // rather than passed in.
  public static boolean provideIsOsDeprecationUpdateFlow(ImpossibleUpdateActivity activity) {
    return ImpossibleUpdateActivityModule.INSTANCE.provideIsOsDeprecationUpdateFlow(activity);
  }
}
