/*
 * Supplies a Boolean to the dependency graph by asking ForceUpdateActivityModule for it, passing
 * in the ForceUpdateActivity taken from the activity provider. get resolves the activity on each
 * call and hands both to the static provideUpdateFromStore. The scope metadata is empty and the
 * factory keeps no cached value, so the Boolean is recomputed on every request.
 */
package fr.ixvator.inappupdate.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.inappupdate.ui.forceupdate.ForceUpdateActivity;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForceUpdateActivityModule_ProvideUpdateFromStoreFactory implements Factory<Boolean> {
  private final ForceUpdateActivityModule module;

  private final Provider<ForceUpdateActivity> activityProvider;

  public ForceUpdateActivityModule_ProvideUpdateFromStoreFactory(ForceUpdateActivityModule module,
      Provider<ForceUpdateActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    // The activity is read from its provider only here, not in the constructor, so the factory can
    // be wired before an activity instance is available.
    return provideUpdateFromStore(module, activityProvider.get());
  }

  public static ForceUpdateActivityModule_ProvideUpdateFromStoreFactory create(
      ForceUpdateActivityModule module, Provider<ForceUpdateActivity> activityProvider) {
    return new ForceUpdateActivityModule_ProvideUpdateFromStoreFactory(module, activityProvider);
  }

  // Callers that already hold the module and activity can use this without providers; the
  // primitive boolean is autoboxed to Boolean when get returns it.
  public static boolean provideUpdateFromStore(ForceUpdateActivityModule instance,
      ForceUpdateActivity activity) {
    return instance.provideUpdateFromStore(activity);
  }
}
