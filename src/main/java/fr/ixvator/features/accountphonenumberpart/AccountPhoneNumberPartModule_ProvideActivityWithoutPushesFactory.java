/*
 * Supplies an activity KClass under the ActivityWithoutCommercialPushes qualifier, read from
 * AccountPhoneNumberPartModule.provideActivityWithoutPushes. It keeps no cache, so each get()
 * calls the module anew.
 */
package fr.ixvator.features.accountphonenumberpart;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.reflect.KClass;

/**
 * Without this qualifier, the binding would clash with other KClass<? extends Activity> bindings,
 * because all of them share the same type.
 */
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.ActivityWithoutCommercialPushes")
@ScopeMetadata
@DaggerGenerated
public final class AccountPhoneNumberPartModule_ProvideActivityWithoutPushesFactory implements Factory<KClass<? extends Activity>> {
  public final AccountPhoneNumberPartModule module;

  public AccountPhoneNumberPartModule_ProvideActivityWithoutPushesFactory(
      AccountPhoneNumberPartModule module) {
    this.module = module;
  }

  @Override
  public KClass<? extends Activity> get() {
    return provideActivityWithoutPushes(module);
  }

  public static AccountPhoneNumberPartModule_ProvideActivityWithoutPushesFactory create(
      AccountPhoneNumberPartModule module) {
    return new AccountPhoneNumberPartModule_ProvideActivityWithoutPushesFactory(module);
  }

  public static KClass<? extends Activity> provideActivityWithoutPushes(
      AccountPhoneNumberPartModule instance) {
    // A null from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityWithoutPushes());
  }
}
