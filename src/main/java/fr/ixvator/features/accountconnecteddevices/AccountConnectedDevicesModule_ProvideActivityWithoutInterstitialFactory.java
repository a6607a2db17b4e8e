/*
 * Supplies the Activity class reference that AccountConnectedDevicesModule binds under the
 * InterstitialExcludedActivities qualifier. The component creates this factory with the module
 * instance. Each get call delegates to the static provideActivityWithoutInterstitial, which asks
 * the module for the KClass and throws instead of returning null.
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
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.InterstitialExcludedActivities")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountConnectedDevicesModule_ProvideActivityWithoutInterstitialFactory implements Factory<KClass<? extends Activity>> {
  public final AccountConnectedDevicesModule module;

  public AccountConnectedDevicesModule_ProvideActivityWithoutInterstitialFactory(
      AccountConnectedDevicesModule module) {
    this.module = module;
  }

  @Override
  public KClass<? extends Activity> get() {
    return provideActivityWithoutInterstitial(module);
  }

  public static AccountConnectedDevicesModule_ProvideActivityWithoutInterstitialFactory create(
      AccountConnectedDevicesModule module) {
    return new AccountConnectedDevicesModule_ProvideActivityWithoutInterstitialFactory(module);
  }

  public static KClass<? extends Activity> provideActivityWithoutInterstitial(
      AccountConnectedDevicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityWithoutInterstitial());
  }
}
