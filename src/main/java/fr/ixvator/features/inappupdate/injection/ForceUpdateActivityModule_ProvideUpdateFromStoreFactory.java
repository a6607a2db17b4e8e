/*
 * Supplies the Boolean qualified as UpdateFromStore by passing the current ForceUpdateActivity to
 * ForceUpdateActivityModule.provideUpdateFromStore. Unlike static-object modules, the module here
 * is a held instance, so the static helper takes it as an argument. Nothing is cached: each get
 * fetches the activity from its provider again and recomputes the flag.
 */
package fr.ixvator.features.inappupdate.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.inappupdate.ui.forceupdate.ForceUpdateActivity;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.features.inappupdate.injection.UpdateFromStore")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForceUpdateActivityModule_ProvideUpdateFromStoreFactory implements Factory<Boolean> {
  private final ForceUpdateActivityModule module;

  private final Provider<ForceUpdateActivity> activityProvider;

  public ForceUpdateActivityModule_ProvideUpdateFromStoreFactory(
      ForceUpdateActivityModule module, Provider<ForceUpdateActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    // The primitive result of the static helper is autoboxed to match Factory<Boolean>.
    return provideUpdateFromStore(module, activityProvider.get());
  }

  public static ForceUpdateActivityModule_ProvideUpdateFromStoreFactory create(
      ForceUpdateActivityModule module, Provider<ForceUpdateActivity> activityProvider) {
    return new ForceUpdateActivityModule_ProvideUpdateFromStoreFactory(module, activityProvider);
  }

  // Static so that a component can call the module directly without building a factory object.
  public static boolean provideUpdateFromStore(ForceUpdateActivityModule instance,
      ForceUpdateActivity activity) {
    return instance.provideUpdateFromStore(activity);
  }
}
