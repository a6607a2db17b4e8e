/*
 * Provides a Kotlin class reference to an Activity subtype, taken from
 * AccountPasswordSingletonModule. get forwards to the static provideActivityWithoutInterstitial,
 * which calls the module method and rejects a null result.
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
 * The InterstitialExcludedActivities qualifier means this binding matches only injection points
 * that ask for that qualifier, not every plain KClass of Activity.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.InterstitialExcludedActivities")
@DaggerGenerated
public final class AccountPasswordSingletonModule_ProvideActivityWithoutInterstitialFactory implements Factory<KClass<? extends Activity>> {
  public final AccountPasswordSingletonModule module;

  public AccountPasswordSingletonModule_ProvideActivityWithoutInterstitialFactory(
      AccountPasswordSingletonModule module) {
    this.module = module;
  }

  @Override
  public KClass<? extends Activity> get() {
    return provideActivityWithoutInterstitial(module);
  }

  public static AccountPasswordSingletonModule_ProvideActivityWithoutInterstitialFactory create(
      AccountPasswordSingletonModule module) {
    return new AccountPasswordSingletonModule_ProvideActivityWithoutInterstitialFactory(module);
  }

  public static KClass<? extends Activity> provideActivityWithoutInterstitial(
      AccountPasswordSingletonModule instance) {
    // A null class reference from the module raises an exception here rather than reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityWithoutInterstitial());
  }
}
