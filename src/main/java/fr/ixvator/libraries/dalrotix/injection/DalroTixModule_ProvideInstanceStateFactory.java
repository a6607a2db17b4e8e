/*
 * Supplies the activity's saved-state Bundle by calling the module's provideInstanceState with the
 * activity from activityProvider. The activity is looked up and the module is called again on
 * every get(). None of the calls here keeps a Bundle between calls.
 */
package fr.ixvator.libraries.dalrotix.injection;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.ui.DalroTixActivity;

import javax.inject.Provider;

@ScopeMetadata("fr.ixvator.common.android.injection.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DalroTixModule_ProvideInstanceStateFactory<T extends DalroTixActivity> implements Factory<Bundle> {
  public final DalroTixModule<T> module;

  public final Provider<T> activityProvider;

  public DalroTixModule_ProvideInstanceStateFactory(DalroTixModule<T> module,
      Provider<T> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Bundle get() {
    return provideInstanceState(module, activityProvider.get());
  }

  public static <T extends DalroTixActivity> DalroTixModule_ProvideInstanceStateFactory<T> create(
      DalroTixModule<T> module, Provider<T> activityProvider) {
    return new DalroTixModule_ProvideInstanceStateFactory<T>(module, activityProvider);
  }

  public static <T extends DalroTixActivity> Bundle provideInstanceState(
      DalroTixModule<T> instance, T activity) {
    // The module's result is returned with no null check, unlike the other module factories here.
    // A null Bundle reaches the caller unchanged, so code that injects it must handle null.
    return instance.provideInstanceState(activity);
  }
}
