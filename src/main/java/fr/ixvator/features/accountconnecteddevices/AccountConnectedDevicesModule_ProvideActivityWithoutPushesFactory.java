/*
 * Supplies the Activity class reference that AccountConnectedDevicesModule binds under the
 * ActivityWithoutCommercialPushes qualifier. get delegates to the static
 * provideActivityWithoutPushes, which calls the stored module and throws if the module returns
 * null.
 */
package fr.ixvator.features.accountconnecteddevices;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.reflect.KClass;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.ActivityWithoutCommercialPushes")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountConnectedDevicesModule_ProvideActivityWithoutPushesFactory implements Factory<KClass<? extends Activity>> {
  public final AccountConnectedDevicesModule module;

  public AccountConnectedDevicesModule_ProvideActivityWithoutPushesFactory(
      AccountConnectedDevicesModule module) {
    this.module = module;
  }

  @Override
  public KClass<? extends Activity> get() {
    return provideActivityWithoutPushes(module);
  }

  public static AccountConnectedDevicesModule_ProvideActivityWithoutPushesFactory create(
      AccountConnectedDevicesModule module) {
    return new AccountConnectedDevicesModule_ProvideActivityWithoutPushesFactory(module);
  }

  public static KClass<? extends Activity> provideActivityWithoutPushes(
      AccountConnectedDevicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityWithoutPushes());
  }
}
