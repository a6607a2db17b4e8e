/*
 * A factory that supplies a Kotlin class reference to an Activity under the
 * ActivityWithoutCommercialPushes qualifier, taken from the module's
 * provideActivityNameWithoutCommercialPushes. get passes the stored module to the static method,
 * which calls it and rejects null.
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
 * The qualifier named in the metadata keeps this KClass binding apart from other bindings of the
 * same type, such as the InterstitialExcludedActivities one in this package.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.ActivityWithoutCommercialPushes")
@DaggerGenerated
public final class AccountEmailPartSingletonModule_ProvideActivityNameWithoutCommercialPushesFactory implements Factory<KClass<? extends Activity>> {
  public final AccountEmailPartSingletonModule module;

  public AccountEmailPartSingletonModule_ProvideActivityNameWithoutCommercialPushesFactory(
      AccountEmailPartSingletonModule module) {
    this.module = module;
  }

  @Override
  public KClass<? extends Activity> get() {
    return provideActivityNameWithoutCommercialPushes(module);
  }

  public static AccountEmailPartSingletonModule_ProvideActivityNameWithoutCommercialPushesFactory create(
      AccountEmailPartSingletonModule module) {
    return new AccountEmailPartSingletonModule_ProvideActivityNameWithoutCommercialPushesFactory(module);
  }

  public static KClass<? extends Activity> provideActivityNameWithoutCommercialPushes(
      AccountEmailPartSingletonModule instance) {
    // A null from the module becomes a NullPointerException; a non-null class reference is
    // returned as it is.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityNameWithoutCommercialPushes());
  }
}
