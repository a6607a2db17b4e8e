/*
 * Builds the activity's DepositPageRegistry by passing the activity from activityProvider to the
 * module's provideDepositRegistry. Each get() call resolves the activity again and asks the module
 * again, because no instance is kept here. The scope name in ScopeMetadata is only recorded on the
 * class.
 */
package fr.ixvator.libraries.dalrotix.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.providers.DepositPageRegistry;
import fr.ixvator.libraries.dalrotix.ui.DalroTixActivity;

import javax.inject.Provider;

@ScopeMetadata("fr.ixvator.common.android.injection.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DalroTixModule_ProvideDepositRegistryFactory<T extends DalroTixActivity> implements Factory<DepositPageRegistry> {
  public final DalroTixModule<T> module;

  public final Provider<T> activityProvider;

  public DalroTixModule_ProvideDepositRegistryFactory(DalroTixModule<T> module,
      Provider<T> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DepositPageRegistry get() {
    return provideDepositRegistry(module, activityProvider.get());
  }

  public static <T extends DalroTixActivity> DalroTixModule_ProvideDepositRegistryFactory<T> create(
      DalroTixModule<T> module, Provider<T> activityProvider) {
    return new DalroTixModule_ProvideDepositRegistryFactory<T>(module, activityProvider);
  }

  public static <T extends DalroTixActivity> DepositPageRegistry provideDepositRegistry(
      DalroTixModule<T> instance, T activity) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so get()
    // never hands out a null registry.
    return Preconditions.checkNotNullFromProvides(instance.provideDepositRegistry(activity));
  }
}
