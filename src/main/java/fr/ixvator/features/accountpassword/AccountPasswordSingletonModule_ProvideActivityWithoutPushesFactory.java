/*
 * Provides a Kotlin class reference to an Activity subtype from AccountPasswordSingletonModule.
 * get forwards to the static provideActivityWithoutPushes, which calls the module method and
 * rejects a null result.
 */
package fr.ixvator.features.accountpassword;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.reflect.KClass;

/**
 * The ActivityWithoutCommercialPushes qualifier keeps this binding apart from the interstitial one
 * in the sibling factory, even though both have the same KClass type.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.ActivityWithoutCommercialPushes")
@DaggerGenerated
public final class AccountPasswordSingletonModule_ProvideActivityWithoutPushesFactory implements Factory<KClass<? extends Activity>> {
  public final AccountPasswordSingletonModule module;

  public AccountPasswordSingletonModule_ProvideActivityWithoutPushesFactory(
      AccountPasswordSingletonModule module) {
    this.module = module;
  }

  @Override
  public KClass<? extends Activity> get() {
    return provideActivityWithoutPushes(module);
  }

  public static AccountPasswordSingletonModule_ProvideActivityWithoutPushesFactory create(
      AccountPasswordSingletonModule module) {
    return new AccountPasswordSingletonModule_ProvideActivityWithoutPushesFactory(module);
  }

  public static KClass<? extends Activity> provideActivityWithoutPushes(
      AccountPasswordSingletonModule instance) {
    // If the module returns null, an exception is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityWithoutPushes());
  }
}
