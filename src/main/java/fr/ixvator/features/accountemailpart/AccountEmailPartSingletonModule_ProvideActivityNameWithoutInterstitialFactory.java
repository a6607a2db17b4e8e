/*
 * A factory that supplies a Kotlin class reference to an Activity under the
 * InterstitialExcludedActivities qualifier, taken from the module's
 * provideActivityNameWithoutInterstitial. get passes the stored module to the static method, which
 * calls it and rejects null.
 */
package fr.ixvator.features.accountemailpart;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.reflect.KClass;

/**
 * The qualifier separates this KClass binding from the ActivityWithoutCommercialPushes binding,
 * which has the same type and comes from the same module.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.InterstitialExcludedActivities")
@DaggerGenerated
public final class AccountEmailPartSingletonModule_ProvideActivityNameWithoutInterstitialFactory implements Factory<KClass<? extends Activity>> {
  public final AccountEmailPartSingletonModule module;

  public AccountEmailPartSingletonModule_ProvideActivityNameWithoutInterstitialFactory(
      AccountEmailPartSingletonModule module) {
    this.module = module;
  }

  @Override
  public KClass<? extends Activity> get() {
    return provideActivityNameWithoutInterstitial(module);
  }

  public static AccountEmailPartSingletonModule_ProvideActivityNameWithoutInterstitialFactory create(
      AccountEmailPartSingletonModule module) {
    return new AccountEmailPartSingletonModule_ProvideActivityNameWithoutInterstitialFactory(module);
  }

  public static KClass<? extends Activity> provideActivityNameWithoutInterstitial(
      AccountEmailPartSingletonModule instance) {
    // A null from the module becomes a NullPointerException; a non-null class reference is
    // returned as it is.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityNameWithoutInterstitial());
  }
}
