/*
 * Contributes an Activity class under the ActivityWithoutCommercialPushes qualifier by calling the
 * module's provideActivityWithoutPushes(). Each get() asks the module again, and a null result
 * raises NullPointerException. The bound value is a KClass limited to Activity subtypes, not an
 * Activity instance.
 */
package fr.ixvator.features.verifiedphonenumberusage.injection;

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
public final class VerifiedPhoneNumberUsageModule_ProvideActivityWithoutPushesFactory implements Factory<KClass<? extends Activity>> {
  // The one module instance every call goes through; the constructor does not check it for null.
  public final VerifiedPhoneNumberUsageModule module;

  public VerifiedPhoneNumberUsageModule_ProvideActivityWithoutPushesFactory(
      VerifiedPhoneNumberUsageModule module) {
    this.module = module;
  }

  @Override
  public KClass<? extends Activity> get() {
    return provideActivityWithoutPushes(module);
  }

  public static VerifiedPhoneNumberUsageModule_ProvideActivityWithoutPushesFactory create(
      VerifiedPhoneNumberUsageModule module) {
    return new VerifiedPhoneNumberUsageModule_ProvideActivityWithoutPushesFactory(module);
  }

  public static KClass<? extends Activity> provideActivityWithoutPushes(
      VerifiedPhoneNumberUsageModule module) {
    // A null result from the module throws NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideActivityWithoutPushes());
  }
}
