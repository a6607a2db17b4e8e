/*
 * Supplies an activity KClass under the InterstitialExcludedActivities qualifier by reading
 * AccountPhoneNumberPartModule.provideActivityWithoutInterstitial. The module is the factory's
 * only state, so every get() asks the module again.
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
 * The qualifier keeps this binding apart from any other KClass<? extends Activity> binding in the
 * graph, even though the types are identical.
 */
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.InterstitialExcludedActivities")
@ScopeMetadata
@DaggerGenerated
public final class AccountPhoneNumberPartModule_ProvideActivityWithoutInterstitialFactory implements Factory<KClass<? extends Activity>> {
  public final AccountPhoneNumberPartModule module;

  public AccountPhoneNumberPartModule_ProvideActivityWithoutInterstitialFactory(
      AccountPhoneNumberPartModule module) {
    this.module = module;
  }

  @Override
  public KClass<? extends Activity> get() {
    return provideActivityWithoutInterstitial(module);
  }

  public static AccountPhoneNumberPartModule_ProvideActivityWithoutInterstitialFactory create(
      AccountPhoneNumberPartModule module) {
    return new AccountPhoneNumberPartModule_ProvideActivityWithoutInterstitialFactory(module);
  }

  public static KClass<? extends Activity> provideActivityWithoutInterstitial(
      AccountPhoneNumberPartModule instance) {
    // If the module returns null, this fails at once with a NullPointerException instead of
    // handing null to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityWithoutInterstitial());
  }
}
