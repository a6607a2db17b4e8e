/*
 * Provides the Activity class returned by the module's provideActivityWithoutInterstitial, under
 * the InterstitialExcludedActivities qualifier, so it is bound apart from unqualified KClass
 * values. get() forwards the stored module to the static method of the same name.
 */
package fr.ixvator.features.forgotpassword;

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
    "KotlinInternalInJava",
    "cast"
})
public final class ForgotPasswordModule_ProvideActivityWithoutInterstitialFactory implements Factory<KClass<? extends Activity>> {
  public final ForgotPasswordModule module;

  public ForgotPasswordModule_ProvideActivityWithoutInterstitialFactory(
      ForgotPasswordModule module) {
    this.module = module;
  }

  @Override
  public KClass<? extends Activity> get() {
    return provideActivityWithoutInterstitial(module);
  }

  public static ForgotPasswordModule_ProvideActivityWithoutInterstitialFactory create(
      ForgotPasswordModule module) {
    return new ForgotPasswordModule_ProvideActivityWithoutInterstitialFactory(module);
  }

  public static KClass<? extends Activity> provideActivityWithoutInterstitial(
      ForgotPasswordModule instance) {
    // A null return from the module raises a NullPointerException here instead of reaching
    // consumers of the qualified binding.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityWithoutInterstitial());
  }
}
