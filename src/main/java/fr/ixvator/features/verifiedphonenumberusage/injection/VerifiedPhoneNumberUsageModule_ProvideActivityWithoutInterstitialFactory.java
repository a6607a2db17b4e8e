/*
 * Contributes an Activity class under the InterstitialExcludedActivities qualifier by calling the
 * module's provideActivityWithoutInterstitial(). Each get() asks the module again and turns a null
 * result into a NullPointerException. The value is a Kotlin KClass limited to Activity subtypes,
 * not an Activity instance.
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
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.InterstitialExcludedActivities")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VerifiedPhoneNumberUsageModule_ProvideActivityWithoutInterstitialFactory implements Factory<KClass<? extends Activity>> {
  // The one module instance every call goes through; the constructor does not check it for null.
  public final VerifiedPhoneNumberUsageModule module;

  public VerifiedPhoneNumberUsageModule_ProvideActivityWithoutInterstitialFactory(
      VerifiedPhoneNumberUsageModule module) {
    this.module = module;
  }

  @Override
  public KClass<? extends Activity> get() {
    return provideActivityWithoutInterstitial(module);
  }

  public static VerifiedPhoneNumberUsageModule_ProvideActivityWithoutInterstitialFactory create(
      VerifiedPhoneNumberUsageModule module) {
    return new VerifiedPhoneNumberUsageModule_ProvideActivityWithoutInterstitialFactory(module);
  }

  public static KClass<? extends Activity> provideActivityWithoutInterstitial(
      VerifiedPhoneNumberUsageModule module) {
    // A null KClass from the module is rejected here rather than being handed to consumers.
    return Preconditions.checkNotNullFromProvides(module.provideActivityWithoutInterstitial());
  }
}
